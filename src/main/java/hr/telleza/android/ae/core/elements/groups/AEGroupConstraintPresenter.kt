/*
 * Builds a ConstraintLayout group whose children come from the model's ConstraintElement items,
 * then positions each child from its own list of constraints. addChildren works in two passes. The
 * first creates a presenter for each item through the fragment's presenter factory, adds its view,
 * and records a generated view id under the item's model id. The second clones the layout into a
 * ConstraintSet, turns every constraint into a size, centring or side-to-side connection, and
 * applies the set back to the layout. Both passes share the id map, so a constraint may name a
 * sibling that appears later in the list.
 */
package hr.telleza.android.ae.core.elements.groups

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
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

    /**
     * attachToParent is false, so parent only supplies layout params and the view is not added to
     * it here.
     */
    init {
        // prepare binding
        constraintBinding = DataBindingUtil.inflate(LayoutInflater.from(owner.context), 2131558770, parent, false)
    }

    override fun getGroup(): ViewGroup {
        // addChildren casts this view to ConstraintLayout, so the bound view must be one.
        return constraintBinding.property
    }

    override fun binding(): ViewDataBinding {
        return constraintBinding
    }

    override fun addChildren(parent: ViewGroup) {
        // get content factory
        val factory: PresenterFactory = fragment.getFactories().getPresenterFactory()
        // Maps each item's model id to the view id generated for it, so constraint labels can be
        // resolved to real view ids in the second pass.
        val ids = HashMap<String, Int>()
        // prepare children
        model.items.filterIsInstance<ConstraintElement>().forEach { model ->
            val reveal = factory.createPresenter(fragment, model, parent)
            children.add(reveal)
            parent.addView(reveal.getView())
            // View.generateViewId gives positive ids, and the size defaults below rely on that to
            // tell siblings from the parent, whose id is 0. Each id is also set before
            // ConstraintSet.clone reads the children.
            reveal.getView()!!.id = View.generateViewId()
            ids[model.id] = reveal.getView()!!.id
        }

        val group = getGroup() as ConstraintLayout
        val set = ConstraintSet()
        // Cloning copies the current layout of every child added above, so each view already has
        // an entry when its constraints are written.
        set.clone(group)
        children.forEach { info ->
            val presenter = info as AEDecoratorConstraintPresenter<*>
            val id = ids.getValue(presenter.model.id)
            var hasWidth = false
            var hasHeight = false
            // -1 means no constraint on that side. After the loop only positive values count, so
            // parent targets (PARENT_ID is 0) are ignored.
            var startTarget: Int = -1
            var endTarget: Int = -1
            var topTarget: Int = -1
            var bottomTarget: Int = -1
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
                        // Span and border results receive the same converted value; what it
                        // controls there is decided by AEDecoratorConstraintPresenter.
                        AEDecoratorConstraintPresenter.setConstraintValue(set, id, width, true)
                        hasWidth = true
                    }
                    template.result is VerticalSpan -> {
                        AEDecoratorConstraintPresenter.setConstraintValue(set, id, width, false)
                        hasHeight = true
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
                        val targetId: Int
                        if (targetTag != null) {
                            // The label is a sibling's model id; an unknown label throws
                            // NoSuchElementException instead of falling back to the parent.
                            targetId = ids.getValue(targetTag)
                        } else {
                            targetId = ConstraintSet.PARENT_ID
                        }
                        // get source and target side
                        val side: Int = AEDecoratorConstraintPresenter.getConstraintType(template.result)
                        val altType = template.secondary
                        // An explicit secondary side wins. With a sibling label the opposite side
                        // is used, so START with label "a" ties this view's START to a's END and
                        // places it beside a. With no label the same side of the parent is used,
                        // aligning the edges. A label combined with any other result type yields
                        // -1.
                        val targetSide: Int = if (altType != null) {
                            AEDecoratorConstraintPresenter.getConstraintType(altType)
                        } else if (template.label != null) {
                            when (template.result) {
                                is StartConstraint -> ConstraintSet.END
                                is EndConstraint -> ConstraintSet.START
                                is TopConstraint -> ConstraintSet.BOTTOM
                                is BottomConstraint -> ConstraintSet.TOP
                                else -> -1
                            }
                        } else {
                            AEDecoratorConstraintPresenter.getConstraintType(template.result)
                        }
                        // connect only sides that fit together
                        val connect = if (side != ConstraintSet.START && side != ConstraintSet.END) {
                            targetSide != ConstraintSet.START && targetSide != ConstraintSet.END
                        } else {
                            targetSide != ConstraintSet.TOP && targetSide != ConstraintSet.BOTTOM
                        }
                        if (connect) {
                            // add element
                            if (width != null) {
                                // The converted amount becomes the margin of this connection.
                                set.connect(id, side, targetId, targetSide, width)
                            } else {
                                set.connect(id, side, targetId, targetSide)
                            }
                        }
                        // add limits
                        when (side) {
                            ConstraintSet.TOP -> {
                                topTarget = targetId
                            }
                            ConstraintSet.BOTTOM -> {
                                bottomTarget = targetId
                            }
                            ConstraintSet.START -> {
                                startTarget = targetId
                            }
                            ConstraintSet.END -> {
                                endTarget = targetId
                            }
                        }
                    }
                }
            }
            // Without an explicit span, a view tied to a sibling on start or end stretches with
            // MATCH_CONSTRAINT. A view tied only to the parent, or not tied at all, keeps
            // WRAP_CONTENT. For example, START to the parent plus END to a sibling gives
            // MATCH_CONSTRAINT.
            if (!hasWidth) {
                if (startTarget > 0 || endTarget > 0) {
                    set.getConstraint(id).layout.mWidth = ConstraintSet.MATCH_CONSTRAINT
                } else {
                    set.getConstraint(id).layout.mWidth = ConstraintSet.WRAP_CONTENT
                }
            }
            // Applies the same rule vertically, using the top and bottom targets.
            if (!hasHeight) {
                if (topTarget > 0 || bottomTarget > 0) {
                    set.getConstraint(id).layout.mHeight = ConstraintSet.MATCH_CONSTRAINT
                } else {
                    set.getConstraint(id).layout.mHeight = ConstraintSet.WRAP_CONTENT
                }
            }
        }
        // apply
        set.applyTo(group)
    }
}
