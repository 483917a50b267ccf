package hr.telleza.android.ae.core.elements.groups

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import common.AeElementConstraintBinding
import common.BindingInflater
import common.BottomConstraint
import common.ConstraintEditor
import common.ConstraintElement
import common.ConstraintGroupModel
import common.ElementHost
import common.EndConstraint
import common.HorizontalBorder
import common.HorizontalSpan
import common.PresenterFactory
import common.StartConstraint
import common.TopConstraint
import common.VerticalBorder
import common.VerticalSpan
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorConstraintPresenter

class AEGroupConstraintPresenter<MODEL : ConstraintGroupModel>(owner: ElementHost, model: MODEL, parent: ViewGroup) :
        AEGroupAbstractPresenter<MODEL>(owner, model, parent) {

    lateinit var constraintBinding: AeElementConstraintBinding

    init {
        // prepare binding
        constraintBinding = BindingInflater.inflate(LayoutInflater.from(owner.context), 2131558770, parent, false) as AeElementConstraintBinding
    }

    override fun getGroup(): ViewGroup {
        return constraintBinding.container
    }

    override fun getBinding(): ViewDataBinding {
        return constraintBinding
    }

    override fun addChildren(parent: ViewGroup) {
        // get content factory
        val factory: PresenterFactory = owner.content.factory
        val ids = HashMap<String, Int>()
        // prepare children
        model.children.filterIsInstance<ConstraintElement>().forEach { model ->
            val reveal = factory.createRevealInfo(owner, model, parent)
            revealInfos.add(reveal)
            parent.addView(reveal.view)
            reveal.view.id = View.generateViewId()
            ids[model.tag] = reveal.view.id
        }

        val group = group
        val set = ConstraintEditor()
        set.attach(group)
        revealInfos.forEach { info ->
            val presenter = info as AEDecoratorConstraintPresenter<*>
            val id = ids.getValue(presenter.model.tag)
            var hasStart = false
            var hasEnd = false
            var startSize: Int = -1
            var endSize: Int = -1
            var topSize: Int = -1
            var bottomSize: Int = -1
            presenter.model.rows.forEach { template ->
                // get width from value
                val width: Int? = template.width?.toDouble()?.toInt()?.let {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(),
                            presenter.view.context.resources.displayMetrics).toInt()
                }
                // add element
                when {
                    // add horizontal span
                    template.type is HorizontalSpan -> {
                        AEDecoratorConstraintPresenter.addSpan(set, id, width, true)
                        hasStart = true
                    }
                    template.type is VerticalSpan -> {
                        AEDecoratorConstraintPresenter.addSpan(set, id, width, false)
                        hasEnd = true
                    }
                    // add horizontal border
                    template.type is HorizontalBorder -> {
                        AEDecoratorConstraintPresenter.addBorder(set, id, width, true)
                    }
                    template.type is VerticalBorder -> {
                        AEDecoratorConstraintPresenter.addBorder(set, id, width, false)
                    }
                    // add element
                    else -> {
                        val targetTag = template.tag
                        val cid: Int
                        if (targetTag != null) {
                            cid = ids.getValue(targetTag)
                        } else {
                            cid = 0
                        }
                        // get source and target side
                        val size: Int = AEDecoratorConstraintPresenter.sizeOf(template.type)
                        val altType = template.altType
                        val targetSize: Int = if (altType != null) {
                            AEDecoratorConstraintPresenter.sizeOf(altType)
                        } else if (template.tag != null) {
                            when (template.type) {
                                is StartConstraint -> 7
                                is EndConstraint -> 6
                                is TopConstraint -> 4
                                is BottomConstraint -> 3
                                else -> -1
                            }
                        } else {
                            AEDecoratorConstraintPresenter.sizeOf(template.type)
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
                                set.addCell(id, size, cid, targetSize, width)
                            } else {
                                set.addCellAuto(id, size, cid, targetSize)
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
                    set.getRow(id).spec.widthSpec = 0
                } else {
                    set.getRow(id).spec.widthSpec = -2
                }
            }
            if (!hasEnd) {
                if (topSize > 0 || bottomSize > 0) {
                    set.getRow(id).spec.heightSpec = 0
                } else {
                    set.getRow(id).spec.heightSpec = -2
                }
            }
        }
        // apply
        set.finish(group)
    }
}
