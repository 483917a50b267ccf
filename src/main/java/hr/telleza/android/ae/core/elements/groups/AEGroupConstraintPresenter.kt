package hr.telleza.android.ae.core.elements.groups

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet as ConstraintEditor
import androidx.databinding.DataBindingUtil as BindingInflater
import androidx.databinding.ViewDataBinding
import adaptive.PresenterFactory
import app.CenterXConstraintType as HorizontalBorder
import app.CenterYConstraintType as VerticalBorder
import app.HeightConstraintType as VerticalSpan
import app.TopConstraintType as TopConstraint
import app.TrailingConstraintType as EndConstraint
import app.WidthConstraintType as HorizontalSpan
import o.ConstraintGroupBinding as AeElementConstraintBinding
import o.AccountParserConstraint as ConstraintGroupModel
import o.DecoratorConstraint as ConstraintElement
import o.ElementFragment as ElementHost
import o.HungaryPayerIdParser1 as BottomConstraint
import o.SerbiaReferenceParser as StartConstraint
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter

class AEGroupConstraintPresenter<MODEL : ConstraintGroupModel>(owner: ElementHost, model: MODEL, parent: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(owner, model, parent) {

    lateinit var constraintBinding: AeElementConstraintBinding

    init {
        // prepare binding
        constraintBinding = BindingInflater.inflate(LayoutInflater.from(owner.context), 2131558770, parent, false)
    }

    override fun getGroup(): ViewGroup {
        return constraintBinding.property
    }

    override fun binding(): ViewDataBinding {
        return constraintBinding
    }

    override fun addChildren(parent: ViewGroup) {
        // get content factory
        val factory: PresenterFactory = fragment.getFactories().getPresenterFactory()
        val ids = HashMap<String, Int>()
        // prepare children
        model.items.filterIsInstance<ConstraintElement>().forEach { model ->
            val reveal = factory.createRevealInfo(fragment, model, parent)
            children.add(reveal)
            parent.addView(reveal.getView())
            reveal.getView()!!.id = View.generateViewId()
            ids[model.id] = reveal.getView()!!.id
        }

        val group = getGroup() as ConstraintLayout
        val set = ConstraintEditor()
        set.clone(group)
        children.forEach { info ->
            val presenter = info as AEDecoratorConstraintPresenter<*>
            val id = ids.getValue(presenter.model.id)
            var hasStart = false
            var hasEnd = false
            var startSize: Int = -1
            var endSize: Int = -1
            var topSize: Int = -1
            var bottomSize: Int = -1
            presenter.model.constraints.forEach { template ->
                // get width from value
                val width: Int? = template.amount?.toDouble()?.toInt()?.let {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(),
                            presenter.getView()!!.context.resources.displayMetrics).toInt()
                }
                // add element
                when {
                    // add horizontal span
                    template.result is HorizontalSpan -> {
                        AEDecoratorConstraintPresenter.setConstraintValue(set, id, width, true)
                        hasStart = true
                    }
                    template.result is VerticalSpan -> {
                        AEDecoratorConstraintPresenter.setConstraintValue(set, id, width, false)
                        hasEnd = true
                    }
                    // add horizontal border
                    template.result is HorizontalBorder -> {
                        AEDecoratorConstraintPresenter.applyConstraint(set, id, width, true)
                    }
                    template.result is VerticalBorder -> {
                        AEDecoratorConstraintPresenter.applyConstraint(set, id, width, false)
                    }
                    // add element
                    else -> {
                        val targetTag = template.label
                        val cid: Int
                        if (targetTag != null) {
                            cid = ids.getValue(targetTag)
                        } else {
                            cid = 0
                        }
                        // get source and target side
                        val size: Int = AEDecoratorConstraintPresenter.getConstraintType(template.result)
                        val altType = template.secondary
                        val targetSize: Int = if (altType != null) {
                            AEDecoratorConstraintPresenter.getConstraintType(altType)
                        } else if (template.label != null) {
                            when (template.result) {
                                is StartConstraint -> 7
                                is EndConstraint -> 6
                                is TopConstraint -> 4
                                is BottomConstraint -> 3
                                else -> -1
                            }
                        } else {
                            AEDecoratorConstraintPresenter.getConstraintType(template.result)
                        }
                        // connect only sides that fit together
                        val connect = if (size != 6 && size != 7) {
                            targetSize != 6 && targetSize != 7
                        } else {
                            targetSize != 3 && targetSize != 4
                        }
                        if (connect) {
                            // add element
                            if (width != null) {
                                set.connect(id, size, cid, targetSize, width)
                            } else {
                                set.connect(id, size, cid, targetSize)
                            }
                        }
                        // add limits
                        when (size) {
                            3 -> {
                                topSize = cid
                            }
                            4 -> {
                                bottomSize = cid
                            }
                            6 -> {
                                startSize = cid
                            }
                            7 -> {
                                endSize = cid
                            }
                        }
                    }
                }
            }
            if (!hasStart) {
                if (startSize > 0 || endSize > 0) {
                    set.getConstraint(id).layout.mWidth = 0
                } else {
                    set.getConstraint(id).layout.mWidth = -2
                }
            }
            if (!hasEnd) {
                if (topSize > 0 || bottomSize > 0) {
                    set.getConstraint(id).layout.mHeight = 0
                } else {
                    set.getConstraint(id).layout.mHeight = -2
                }
            }
        }
        // apply
        set.applyTo(group)
    }
}
