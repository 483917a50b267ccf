package hr.telleza.android.muci.ui.adaptive.elements.input

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.databinding.ViewDataBinding
import common.AdaptiveFragment
import common.BindingInflater
import common.CalendarSettings
import common.CalendarSettingsProvider
import common.DateFormats
import common.DateSelectorHelper
import common.DateSelectorHost
import common.DateSelectorListener
import common.DateSelectorModel
import common.DateTextFormatter
import common.DateValue
import common.ElementState
import common.FormInputLayout
import common.InputDateSelectorBinding
import common.ScrollContainer
import common.ScrollableFormFragment
import common.SelectedDate
import common.Validation
import common.ValidationResult
import common.ViewTreeUtils

/**
 * Presenter za date selector element
 */
open class AEInputDateSelectorPresenter<MODEL> : AEInputAbstractPresenter, DateSelectorListener
    where MODEL : DateSelectorModel {

    private var dateHelper: DateSelectorHelper
    private val binding: InputDateSelectorBinding
    private val inputLayout: FormInputLayout
    private var written = false

    /**
     * Passed to the date field when its picker dialog is shown.
     */
    var ready: Boolean = false

    final override fun provideInputLayout(): FormInputLayout {
        return inputLayout
    }

    final override fun isWritten(): Boolean {
        return written
    }

    final override fun isValid(): Boolean {
        // Reads as invalid until a validation result exists, so an element that has never been
        // validated never counts as valid.
        return dateHelper.lastResult()?.valid ?: false
    }

    final override fun viewBinding(): ViewDataBinding {
        return binding
    }

    final override fun onResult(it: Any?) {
        // Anything other than a ValidationResult makes this cast throw.
        onValidated(it as ValidationResult)
    }

    constructor(
        fragment: AdaptiveFragment,
        model: MODEL,
        parent: ViewGroup
    ) : super(fragment, model, parent) {
        binding = BindingInflater.inflate(
            LayoutInflater.from(fragment.context),
            2131558501,
            parent,
            false
        )

        dateHelper = DateSelectorHelper(
            fragment.eventBus(),
            model.validations,
            CalendarSettingsProvider.from(fragment.requireContext()) as CalendarSettings,
            elementKey(),
            fragment
        )

        inputLayout = binding.inputLayout

        ready = true
    }

    final override fun onBind() {
        super.onBind()

        dateHelper.attach(fragment as DateSelectorHost, this)

        binding.setModel(model as DateSelectorModel)

        binding.dateField.setDatePattern((model as DateSelectorModel).datePattern)

        if ((model as DateSelectorModel).helperText != null) {
            binding.inputLayout.setErrorEnabled(false)
        }

        binding.dateField.addTextChangedListener(this)

        // The model's initial value is shown and validated at bind time with flag 4, while picker
        // selections use flag 1.
        setDateFromText((model as DateSelectorModel).value, 4)

        binding.dateField.setMinDate(dateHelper.minDate())
        binding.dateField.setMaxDate(dateHelper.maxDate())

        // Will call this function when a date is selected.
        binding.dateField.setOnDateChangedCallback { date ->
            val formatted = DateTextFormatter.DEFAULT.get().format(date as DateValue)
            // The stored value is the date's toString(), while validation gets the
            // DEFAULT-formatted text.
            commitValue(date.toString()) {
                dateHelper.validate(formatted, Validation.Reason.Changed(0))
            }
            (model as DateSelectorModel).changeAction?.let { fragment.runAction(it) }
        }

        val presenter = this

        binding.container.setAccessibilityDelegate(
            object : View.AccessibilityDelegate() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfo
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Setting this class name makes accessibility services announce the container
                    // as a date picker.
                    info.className = "android.widget.DatePicker"
                    val hint = (presenter.model as DateSelectorModel)
                        .label
                    val presentedText = presenter.binding.dateField
                        .text
                    var a11yText = "$hint $presentedText"
                    // The error text is spoken only while the error indicator is enabled.
                    if (presenter.binding.inputLayout.errorIndicator.errorEnabled) {
                        val input = presenter.binding.inputLayout
                        val errorText = if (input.errorIndicator.errorEnabled) {
                            input.errorIndicator.errorText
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

    final override fun onStateChanged(state: ElementState) {
        super.onStateChanged(state)
        // A disabled element stays visible but is dimmed to 30% opacity.
        binding.contentLayout.alpha = if (state.enabled) 1f else 0.3f
    }

    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        binding.inputLayout.setFilled(
            !editable.isNullOrEmpty())
    }

    private fun setDateFromText(date: String?, flag: Int) {
        // The hint animation is off while the date is set in code, so the label does not animate
        // on a programmatic change; it is switched back on right after.
        binding.inputLayout.setHintAnimationEnabled(false)
        binding.dateField.setSelectedDate(
            date?.let {
                SelectedDate(it, DateFormats.defaultPattern())
            }
        )
        binding.inputLayout.setHintAnimationEnabled(true)
        // Every value set through here is validated at once, including null, with the flag
        // recorded in the Changed reason.
        dateHelper.validate(date, Validation.Reason.Changed(flag))
    }

    final override fun onValidate(callback: Validation.Reason, overrideClient: List<*>?) {
        dateHelper.validate(currentValue(), callback)
    }

    /**
     * When the element is enabled, scrolls it into view, refreshes the allowed date range
     * and opens the picker, either as a dialog or inline.
     */
    fun applyDateRange() {
        // With no current state, the default enabled flag decides whether the picker opens.
        if (stateHolder.current()?.enabled ?: stateHolder.defaultEnabled) {
            scrollIntoView()

            // Bounds are read again just before the picker opens, so it uses the helper's range at
            // that moment rather than the one from bind.
            binding.dateField.setMinDate(dateHelper.minDate())
            binding.dateField.setMaxDate(dateHelper.maxDate())
            if ((model as DateSelectorModel).showAsDialog) {
                binding.dateField.showDialog(
                    fragment.fragmentManager,
                    ready
                )
            } else {
                binding.dateField.showInline(!(model as DateSelectorModel).hideCalendar)
            }
        }
    }

    private fun scrollIntoView() {
        val itemLocation = IntArray(2)
        itemView.value.getLocationOnScreen(itemLocation)
        // Scrolls by the item's screen y minus a dimension offset, so the item lands that far from
        // the top. An item at y=900 with an offset of 100 scrolls the container down by 800.
        val delta = itemLocation[1]

        val new = ViewTreeUtils.findAncestor(binding.container, ScrollContainer::class.java)
        // The scroll happens only inside a ScrollableFormFragment with both a context and a
        // ScrollContainer ancestor; otherwise nothing moves.
        if (fragment is ScrollableFormFragment) {
            val context = fragment.context
            if (context != null && new != null) {
                new.scrollTo(
                    0,
                    new.scrollY + (delta - context
                        .resources.getDimension(2131165893).toInt())
                )
            }
        }
    }

    final override fun onValidated(result: ValidationResult) {
        // Bounds are refreshed after every validation, whatever its result.
        binding.dateField.setMinDate(dateHelper.minDate())
        binding.dateField.setMaxDate(dateHelper.maxDate())
        if (!result.valid) {
            binding.inputLayout.setErrorEnabled(true)
            binding.inputLayout.setError(result.message)
        } else if (binding.inputLayout.errorIndicator.errorEnabled) {
            binding.inputLayout.setErrorEnabled(false)
            binding.inputLayout.setError(null)
        }
    }

    final override fun onDateSelected(key: String, value: String?) {
        commitValue(value) {
            setDateFromText(value, 1)
        }
        (model as DateSelectorModel).changeAction?.let { fragment.runAction(it) }
    }

    final override fun onFocusRequested() {
        binding.inputLayout.inputView?.requestFocus()
        applyDateRange()
    }
}
