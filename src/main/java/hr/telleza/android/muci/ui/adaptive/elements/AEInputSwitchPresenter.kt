/*
 * Presents a boolean input element as a switch with a title label, a subtitle label and an error
 * line. Binding sets the switch from the element's stored string value and fills both labels from
 * templates chosen by the checked state. When the element has a reference, binding also listens
 * for condition changes, and it installs an accessibility delegate that reports the switch. After
 * that, onSet pushes new values into the switch, onError shows or hides the error text, and
 * applyEnabled dims the switch. The switch widget itself, not the model, holds the current value.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R

import app.InputSwitchElement
import app.VisibilityChange
import app.VisibilityCondition as StateLiveData
import androidx.appcompat.widget.SwitchCompat
import common.TemplateFormatter
import app.InputSwitchBinding
import o.ElementFragment

class AEInputSwitchPresenter(
    fragment: ElementFragment,
    model: InputSwitchElement,
    container: ViewGroup
) : AEInteractiveValueAbstractPresenter<InputSwitchElement>(fragment, model, container) {

    val element: InputSwitchElement get() = model

    /**
     * Inflated eagerly at construction and not attached to the container; mShortcut is cast to
     * SwitchCompat wherever it is read or written.
     */
    val viewBinding =
        DataBindingUtil.inflate<InputSwitchBinding>(
            LayoutInflater.from(fragment.context), R.layout.data_value_input_switch, container, false
        )

    // While set, the next enabled state flips the switch away from the element's value
    private var suppressChange = false

    /**
     * Condition stream built from the event bus and the element's reference; onBound only observes
     * it when that reference is non-null.
     */
    private val observer = StateLiveData(
        fragment.getEventBus(),
        model.reference
    )

    override fun binding() = viewBinding

    /** Checked, i.e. the value "true", counts as having a value. */
    override fun isSelected() = currentValue()

    override fun onBound() {
        super.onBound()

        // Only a value equal to "true", ignoring case, checks the switch; null or any other text,
        // such as "1", leaves it unchecked.
        val c = element.value?.toBoolean() ?: false
        (viewBinding.mShortcut as SwitchCompat).isChecked = c
        // A label is left untouched when the element has no title or subtitle, so the layout's own
        // text stays.
        formatCheckedLabel(c)?.let { viewBinding.mProperty.text = it }
        formatUncheckedLabel(c)?.let { viewBinding.mContainer1.text = it }

        if (element.reference != null) {
            // Observed with the fragment as lifecycle owner; each emission clears suppressChange,
            // so a set flag affects at most one visible emission.
            observer.observe(fragment, Observer {
                if (it.visible && suppressChange) {
                    (viewBinding.mShortcut as SwitchCompat).isChecked = !(element.value?.toBoolean() ?: false)
                }
                suppressChange = false
            })
        }
        viewBinding.root.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                info.isChecked = (viewBinding.mShortcut as SwitchCompat).isChecked
                info.className = SwitchCompat::class.qualifiedName
                // Spoken text is the subtitle label, then a space, then the title label, each
                // chosen for the switch's state when the node is built.
                info.text = "${formatUncheckedLabel((viewBinding.mShortcut as SwitchCompat).isChecked)?.let { "$it " } ?: ""}${formatCheckedLabel((viewBinding.mShortcut as SwitchCompat).isChecked)}"
            }
        }
    }

    /**
     * Read from the widget, so it reflects user toggles that are not yet stored in the model.
     */
    fun currentValue() = (viewBinding.mShortcut as SwitchCompat).isChecked

    private fun formatCheckedLabel(c: Boolean) =
        element.title?.let {
            // While unchecked, uncheckedText replaces the title if present; for example, title
            // "On" with uncheckedText "Off" gives "Off" when unchecked and "On" when checked, each
            // parsed by TemplateFormatter.
            TemplateFormatter.instance().parse(if (!c) element.uncheckedText ?: it else it)
        }

    private fun formatUncheckedLabel(c: Boolean) =
        element.subtitle?.let {
            // Same rule as the title, with uncheckedDescription standing in for the subtitle while
            // unchecked.
            TemplateFormatter.instance().parse(if (!c) element.uncheckedDescription ?: it else it)
        }

    override fun applyEnabled(dc: VisibilityChange) {
        super.applyEnabled(dc)
        // A disabled state shows as 30% opacity; enabling also clears any error message, while
        // disabling keeps it.
        viewBinding.mShortcut.alpha = if (dc.visible) 1.0f else 0.3f
        if (dc.visible) {
            viewBinding.mContainer2.text = null
            viewBinding.mContainer2.visibility = View.GONE
        }
    }

    /**
     * Applies a stored value with the same parsing as onBound and drops any pending error message.
     */
    override fun onSet(key: String, value: String?) {
        (viewBinding.mShortcut as SwitchCompat).isChecked = value?.toBoolean() ?: false
        viewBinding.mContainer2.text = null
        viewBinding.mContainer2.visibility = View.GONE
    }

    override fun onError(key: String, value: String?) {
        viewBinding.mContainer2.text = value
        // An empty message hides the line just as null does.
        viewBinding.mContainer2.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
