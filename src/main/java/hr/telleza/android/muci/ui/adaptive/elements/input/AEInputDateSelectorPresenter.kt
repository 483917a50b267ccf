/*
 * Presents a date input element: it inflates its own layout, ties the date field to a
 * DateSelectorHelper that validates values and supplies the allowed date range, and opens a picker
 * when the container is tapped or focus is requested. Dates arrive three ways: the model's initial
 * value in onBind, a picker selection, and onSet. Each way ends in runValidation, and results come
 * back through bindResult to onValidated, which updates the error text and the date bounds. The
 * constructor must build the binding and the helper before onBind uses them.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.ViewDataBinding
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.VisibilityChange
import common.AEValueReceiver as DateSelectorListener
import common.DateFormats
import common.DateSelectorHelper
import common.FormInputLayout
import common.SelectedDate
import core.AEScreenFragment as ScrollableFormFragment
import databinding.ElementAeInputDateSelectorBinding as InputDateSelectorBinding
import o.ElementFragment
import o.InputDateSelector as DateSelectorModel
import o.InputValidator as Validation
import org.joda.time.LocalDate
import shared.ViewFinder as ViewTreeUtils
import validation.ValidationResult

/**
 * Presenter za date selector element
 */
open class AEInputDateSelectorPresenter<MODEL> : AEInputAbstractPresenter<MODEL>, DateSelectorListener
    where MODEL : DateSelectorModel {

    private var dateHelper: DateSelectorHelper
    private val binding: InputDateSelectorBinding
    private val inputLayout: FormInputLayout
    private var written = false

    /**
     * Passed to the date field when its picker dialog is shown.
     */
    var ready: Boolean = false

    final override fun inputHolder(): FormInputLayout {
        return inputLayout
    }

    fun isWritten(): Boolean {
        return written
    }

    /** Required when one of its constraints asks for a value. */
    override fun isRequired(): Boolean = model.items.any { it.typeName() == "ValueConstraint" }

    final override fun isSelected(): Boolean {
        // Before any validation has run, lastResult is null, so the element counts as not
        // selected.
        return dateHelper.lastResult()?.successful ?: false
    }

    final override fun binding(): ViewDataBinding {
        return binding
    }

    final override fun bindResult(it: Any?) {
        // Sends helper results to onValidated; any value that is not a ValidationResult fails the
        // cast.
        onValidated(it as ValidationResult)
    }

    constructor(
        fragment: ElementFragment,
        model: MODEL,
        parent: ViewGroup
    ) : super(fragment, model, parent) {
        // With attachToRoot false, parent only supplies layout parameters, so the inflated root is
        // not yet added to it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            2131558501,
            parent,
            false
        )

        // Gets the model's constraint items and the base presenter's text; its minDate, maxDate
        // and runValidation are read on every path below.
        dateHelper = DateSelectorHelper(
            fragment.getEventBus(),
            model.items,
            model,
            text,
            fragment
        )

        inputLayout = binding.inputLayout

        ready = true
    }

    final override fun onBind() {
        super.onBind()

        // Attaches the helper, with this presenter as its receiver, before setDateFromText below
        // runs the first validation.
        dateHelper.attach(fragment as LifecycleOwner, this)

        binding.setModel(model as DateSelectorModel)

        binding.dateField.setDatePattern((model as DateSelectorModel).format)

        if ((model as DateSelectorModel).defaultHelperText != null) {
            binding.inputLayout.setErrorEnabled(false)
        }

        // Registers this presenter as a text watcher, so afterTextChanged keeps the filled state
        // in step with the field.
        binding.dateField.addTextChangedListener(this)

        // The initial value is validated with trigger count 4, picker selections use 0 and onSet
        // uses 1.
        setDateFromText((model as DateSelectorModel).value, 4)

        // Bounds are set again before each picker display and after each validation, so the field
        // follows the helper's current range.
        binding.dateField.setMinDate(dateHelper.minDate())
        binding.dateField.setMaxDate(dateHelper.maxDate())

        // Will call this function when a date is selected.
        binding.dateField.setOnDateChangedCallback { date ->
            val formatted = (date as LocalDate).toString(DateFormats.defaultPattern())
            // The stored value and the validated text are both the DEFAULT-formatted text.
            updateValue(formatted) {
                // The picked LocalDate is formatted with the default pattern, not model.format, so
                // the stored value and the validated text are the same string.
                dateHelper.runValidation(formatted, Validation.Trigger.Count(0))
            }
            (model as DateSelectorModel).metadata?.let { fragment.performAction(it) }
        }

        // Captured because `this` inside the anonymous delegate refers to the delegate.
        val presenter = this

        binding.container.setAccessibilityDelegate(
            object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Reports the container as a date picker class so accessibility services
                    // announce it that way.
                    info.className = "android.widget.DatePicker"
                    val hint = (presenter.model as DateSelectorModel)
                        .label
                    val presentedText = presenter.binding.dateField
                        .text
                    // Example: label "Birth date" and text "01.02.2000" give "Birth date
                    // 01.02.2000"; when an error is shown, its text is added after a space. A null
                    // label appears as "null", because string templates print null that way.
                    var a11yText = "$hint $presentedText"
                    if (presenter.binding.inputLayout.isErrorEnabled) {
                        val input = presenter.binding.inputLayout
                        val errorText = if (input.isErrorEnabled) {
                            input.error
                        } else {
                            null
                        }
                        a11yText += " $errorText"
                    }

                    info.text = a11yText
                }
            }
        )

        binding.container.setOnClickListener { applyDateRange() }
    }

    final override fun applyEnabled(state: VisibilityChange) {
        super.applyEnabled(state)
        // A disabled element is dimmed to 30% opacity but still laid out.
        binding.contentLayout.alpha = if (state.visible) 1f else 0.3f
    }

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        // Any non-null, non-empty text marks the layout as filled; null or empty text clears it.
        binding.inputLayout.setFilled(
            !editable.isNullOrEmpty())
    }

    private fun setDateFromText(date: String?, flag: Int) {
        // Hint animation is off while the date is set from code, then turned back on. A null date
        // clears the selection, and the same raw string is validated.
        binding.inputLayout.setHintAnimationEnabled(false)
        binding.dateField.setSelectedDate(
            date?.let {
                SelectedDate(it, DateFormats.defaultPattern())
            }
        )
        binding.inputLayout.setHintAnimationEnabled(true)
        dateHelper.runValidation(date, Validation.Trigger.Count(flag))
    }

    final override fun dispatchEvent(callback: Validation.Trigger, overrideClient: List<*>?) {
        // External triggers validate the current value; overrideClient is not used.
        dateHelper.runValidation(value, callback)
    }

    /**
     * When the element is enabled, scrolls it into view, refreshes the allowed date range
     * and opens the picker, either as a dialog or inline.
     */
    fun applyDateRange() {
        // If no enabled state has been posted yet, defaultValue decides.
        if (enabledLiveData.value?.visible ?: enabledLiveData.defaultValue) {
            scrollIntoView()

            binding.dateField.setMinDate(dateHelper.minDate())
            binding.dateField.setMaxDate(dateHelper.maxDate())
            // flagOne picks a dialog, which receives ready; otherwise the picker shows inline with
            // the opposite of flagTwo.
            if ((model as DateSelectorModel).flagOne) {
                binding.dateField.showDialog(
                    fragment.fragmentManager,
                    ready
                )
            } else {
                binding.dateField.showInline(!(model as DateSelectorModel).flagTwo)
            }
        }
    }

    private fun scrollIntoView() {
        val itemLocation = IntArray(2)
        contentView.getLocationOnScreen(itemLocation)
        // delta is the element's top edge in screen coordinates.
        val delta = itemLocation[1]

        val new = ViewTreeUtils.findAncestor(binding.container, NestedScrollView::class.java)
        // The scroll happens only inside a ScrollableFormFragment with both a context and a
        // NestedScrollView ancestor; otherwise nothing moves.
        if (fragment is ScrollableFormFragment<*, *>) {
            val context = fragment.context
            if (context != null && new != null) {
                // Example: scrollY 100, delta 900 and a dimension of 200.7, truncated to 200, give
                // scrollTo(0, 800).
                new.scrollTo(
                    0,
                    new.scrollY + (delta - context
                        .resources.getDimension(2131165893).toInt())
                )
            }
        }
    }

    fun onValidated(result: ValidationResult) {
        binding.dateField.setMinDate(dateHelper.minDate())
        binding.dateField.setMaxDate(dateHelper.maxDate())
        // A failure shows the payload as the error. A success clears the error only when one is
        // currently enabled.
        if (!result.successful) {
            binding.inputLayout.setErrorEnabled(true)
            binding.inputLayout.setError(result.payload)
        } else if (binding.inputLayout.isErrorEnabled) {
            binding.inputLayout.setErrorEnabled(false)
            binding.inputLayout.setError(null)
        }
    }

    final override fun onSet(key: String, value: String?) {
        // The field and validation use trigger count 1; the metadata action runs after updateValue
        // returns.
        updateValue(value) {
            setDateFromText(value, 1)
        }
        (model as DateSelectorModel).metadata?.let { fragment.performAction(it) }
    }

    final override fun requestInputFocus() {
        binding.inputLayout.inputView?.requestFocus()
        // Requesting focus also opens the picker, but only when the element is enabled.
        applyDateRange()
    }
}
