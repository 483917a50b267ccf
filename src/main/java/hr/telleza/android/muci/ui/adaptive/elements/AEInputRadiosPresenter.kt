package hr.telleza.android.muci.ui.adaptive.elements

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R

import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import app.VisibilityChange
import app.InputRadiosBinding as RadioBinding
import o.ElementFragment
import o.TopUpParserResult1 as RadioModel
import o.setDisplayText
import shared.SelectionHandler
import shared.ViewFinder

/**
 * Input radios presenter implementation.
 *
 * @property context element context. See [ElementFragment].
 * @property model input radios UI model. See [RadioModel][o.TopUpParserResult1].
 * @property parent parent [ViewGroup][android.view.ViewGroup] reference.
 * @property radioBinding Reference to data binding that is used as parent of rendered element views.
 */
class AEInputRadiosPresenter(
    context: ElementFragment,
    model: RadioModel,
    parent: ViewGroup
) : AEInteractiveValueAbstractPresenter<RadioModel>(
    context,
    model,
    parent
), SelectionHandler {
    val radioBinding: RadioBinding = DataBindingUtil.inflate<RadioBinding>(LayoutInflater.from(context.context), R.layout.element_ae_input_radios, parent, false)

    private var checkable: Boolean = false

    /** Radio view id to option value collection. */
    var optionIds: MutableMap<Int, String> = mutableMapOf()

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun onBound() {
        super.onBound()

        model.items.forEach { t ->

            RadioButton(fragment.context).apply {
                // Each row is 80dp tall, converted to pixels; at density 2.0 that is 160 px.
                layoutParams = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, context.resources.displayMetrics).toInt())

                setDisplayText(this, t.templateA)
                // The generated id is the key back to the option value, so check() and hasValue()
                // can map a radio to its option.
                id = View.generateViewId()
                optionIds[id] = t.name

                radioBinding.mRadioGroup.addView(this)

                // The model selection is applied after the row is added to the group.
                if (model.value == t.name) {
                    isChecked = true
                }
            }
        }
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun onSet(key: String, value: String?) {
        // A non-null value that matches no option leaves the current check unchanged. Only null
        // clears it.
        optionIds.entries.firstOrNull { it.value == value }?.let {
            radioBinding.mRadioGroup.check(it.key)
        }

        if(value == null) {
            radioBinding.mRadioGroup.clearCheck()
        }

        // Any value change hides a previously shown error message.
        radioBinding.mContainer.visibility = View.GONE
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun onError(key: String, message: String?) {
        radioBinding.mContainer.apply {
            // A null message hides the title; otherwise the title shows the message.
            visibility = if (message == null) View.GONE else View.VISIBLE

            this.text = message
        }
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun binding(): ViewDataBinding {
        return radioBinding
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun isCheckable(): Boolean {
        return checkable
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun isSelected(): Boolean {
        // Reflects the radio checked in the view, not the model's selected value.
        return (radioBinding.mRadioGroup.checkedRadioButtonId != View.NO_ID)
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun hasSelectionSupport(): Boolean {
        return true
    }

    /** @inheritDoc hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter*/
    override fun applyEnabled(state: VisibilityChange) {
        super.applyEnabled(state)
        
        radioBinding.mRadioGroup.apply {
            isEnabled = state.visible

            (0 until childCount).map { getChildAt(it) }.forEach {
                it.isEnabled = state.visible
                // Disabled state sets alpha to 0.3, enabled restores 1.0. Every child follows the
                // group's enabled flag.
                alpha = if (state.visible) 1.0f else 0.3f
            }
        }

    }

    /** @inheritDoc */
    override fun onSelectionChanged(forced: Boolean) {}

    /** @inheritDoc */
    override fun scrollIntoView() {
        // The target puts the viewport's bottom at the container's bottom plus 80dp, so the whole
        // block and some space below it come into view.
        radioBinding.mRoot.let { t ->
            ViewFinder.findAncestor(t, NestedScrollView::class.java)?.let { scroller ->
                val yScroll = t.bottom +
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80.0f, fragment.requireContext().resources.displayMetrics).toInt() -
                        scroller.height

                // Arguments are target minus current scroll, so x returns to 0. Example: bottom
                // 1000, 80dp = 160 px, height 600, scrollY 400 gives a y of 160, over 250 ms.
                scroller.smoothScrollBy(
                    0 - scroller.scrollX,
                    yScroll - scroller.scrollY,
                    250
                )
            }
        }
    }
}
