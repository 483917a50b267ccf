/*
 * Presents an amount entry with an optional currency choice: it inflates the element layout, picks
 * a starting currency from the model, and sends every amount change into a limits live data built
 * from that currency's items. Binding wires up the picker dialog, the visibility and enabled
 * observers, and subscriptions to the SET and ERROR channels keyed by the currency key. Each
 * currency change rebuilds and re-observes the limits object, then posts the currency code on the
 * MAIN channel after the next layout pass. Validity means the limits result passed and, when there
 * is a choice, a currency is set.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.AEInputAmount as InputAmountModel
import app.ActionAbstract as ActionTemplate
import app.RequestParam
import app.VisibilityChange
import app.VisibilityCondition as EnabledStateLiveData
import common.AmountLimitsLiveData
import common.CurrencyPickerDialog
import common.FormInputLayout
import common.InputReference
import common.ParentTemplate
import core.CurrencySpec as CurrencyOption
import databinding.ElementAeInputAmountBinding as InputAmountBinding
import o.AmountEditText as AmountInputView
import o.ElementValues
import o.ElementFragment
import o.InputValidator
import o.setThrottledClickListener
import validation.ValidationResult as AmountLimitsState
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputAbstractPresenter
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Acts as the amount input's change listener and as the observer of the limits state, so typing
 * and limit results both go through the current limits object.
 */
@Suppress("MagicNumber")
class AEInputAmountPresenter(
    host: ElementFragment,
    model: InputAmountModel,
    parent: ViewGroup
) : AEInputAbstractPresenter<InputAmountModel>(host, model, parent),
    AmountInputView.AmountChangeListener,
    Observer<AmountLimitsState> {

    //region Wrapper
    private var amountLimits: AmountLimitsLiveData? = null
    //endregion

    /** Code of the selected currency */
    internal var currencyCode: String? = null

    //region UI
    internal val binding: InputAmountBinding =
        DataBindingUtil.inflate(LayoutInflater.from(host.context), 2131558499, parent, false)
    private val actionButton: ImageButton = binding.actionButton
    //endregion

    var enabledState: EnabledStateLiveData? =
        model.enabledCondition?.let { EnabledStateLiveData(host.getEventBus(), it) }

    private val editable = true

    override fun inputHolder(): FormInputLayout = binding.amountLayout

    override fun binding(): ViewDataBinding {
        return binding
    }

    fun actionButtonView(): ImageButton {
        return actionButton
    }

    /**
     * For example, with no limits object yet and a single currency, this is true whatever the
     * amount.
     */
    override fun isSelected(): Boolean {
        return isLimitValid() && isCurrencySelected()
    }

    /**
     * A missing limits object or a limits object with no result yet counts as valid, so nothing
     * blocks before a currency has been applied.
     */
    private fun isLimitValid(): Boolean {
        return amountLimits?.value?.successful ?: true
    }

    /** A currency has to be chosen only when there is more than one to choose from */
    private fun isCurrencySelected(): Boolean {
        // With zero or one currency this is always true; with two currencies and a null or blank
        // code it is false.
        return (model as InputAmountModel).currencies.size <= 1 || !currencyCode.isNullOrBlank()
    }

    override fun collectValues(values: ElementValues): ElementValues {
        // The currency code, which may be null, is added under the currency key before the parent
        // adds its own values.
        values.put((model as InputAmountModel).currencyKey, currencyCode)
        return super.collectValues(values)
    }

    override fun isEditable(): Boolean {
        return editable
    }

    override fun onBound() {
        super.onBound()
        if ((model as InputAmountModel).currencies.isNotEmpty()) {
            val selectedCurrency = (model as InputAmountModel).selectedCurrency
            // A null preset falls back to the first currency unless some currency has a null code.
            // A blank preset such as "  " leaves no currency chosen, so the user must use the
            // picker.
            val currency = if (selectedCurrency == null || selectedCurrency.isNotBlank()) {
                (model as InputAmountModel).currencies.firstOrNull { it.code == (model as InputAmountModel).selectedCurrency }
                    ?: (model as InputAmountModel).currencies.getOrNull(0)
            } else {
                null
            }
            // Passing false makes the first limits update use Trigger.Count(1) instead of 0.
            selectCurrency(currency, false)

            // Currency picker
            binding.currencyPicker.setThrottledClickListener(1001L) {
                // The dialog opens only when there is a real choice. With one currency the picker
                // view is hidden further down.
                if ((model as InputAmountModel).currencies.size > 1) {
                    val fragmentManager = fragment.fragmentManager
                    // Without a fragment manager the click is ignored, so neither the picker
                    // templates nor the dialog run.
                    if (fragmentManager != null) {
                        (model as InputAmountModel).pickerTemplates?.let { templates ->
                            templates.forEach(fragment::performAction)
                        }
                        val dialog = CurrencyPickerDialog(fragment)
                        dialog.title = (model as InputAmountModel).currencyLabel
                        dialog.message = (model as InputAmountModel).title
                        dialog.hint = (model as InputAmountModel).placeholder
                        val currencies = (model as InputAmountModel).currencies
                        val selected = currencyCode
                        dialog.selectedCode = selected
                        dialog.items = currencies

                        // Notify the flag's observers only when it actually changes
                        val hasSelection = dialog.hasSelection
                        // The flag is written and its callbacks notified by hand, and only when
                        // its value differs from whether a code is already selected.
                        if ((selected != null) != hasSelection.value) {
                            hasSelection.value = selected != null
                            // The callbacks are read while holding the flag object's lock, then
                            // notified outside it with field id 0.
                            val callbacks = synchronized(hasSelection) { hasSelection.callbacks }
                            callbacks?.notifyChange(hasSelection, 0)
                        }

                        dialog.footer = (model as InputAmountModel).note
                        // The chosen currency's own template runs before the selection is applied.
                        // Then the delayed check is scheduled and the model's currency step runs
                        // last.
                        dialog.onSelected = { chosen: CurrencyOption ->
                            chosen.firstTemplate?.let { fragment.performAction(it) }
                            selectCurrency(chosen, true)
                            (model as InputAmountModel).delayedTemplate?.let {
                                scheduleValueCheck(it.delayedAction, it.delay.toLong())
                            }
                            (model as InputAmountModel).currencyStep?.let { step ->
                                fragment.performAction(step)
                            }
                        }
                        dialog.show(fragmentManager, dialog.javaClass.simpleName)
                    }
                }
            }

            // With a single currency the picker is always hidden. The amount layout is hidden only
            // when that currency has no optional name, and the action container is made INVISIBLE,
            // so it keeps its space, when there is no action.
            if ((model as InputAmountModel).currencies.size == 1) {
                binding.amountLayout.visibility =
                    if (currency != null && currency.optionalName == null) View.GONE else View.VISIBLE
                binding.currencyPicker.visibility = View.GONE
                if ((model as InputAmountModel).action == null) {
                    binding.actionContainer.visibility = View.INVISIBLE
                }
                binding.currencyText.background = null
            }
        }

        // Publish the value again once the component becomes visible
        visibilityLiveData.observe(fragment) { state: VisibilityChange? ->
            val previousVisibility = contentView.visibility
            // A null state shows the view; only an explicit not-visible state hides it.
            contentView.visibility = if (state != null && !state.visible) View.GONE else View.VISIBLE
            // The currency is republished only on a GONE to VISIBLE change, because publishValue
            // skips posting while the view is hidden.
            if (previousVisibility == View.GONE && contentView.visibility == View.VISIBLE) {
                publishValue()
            }
        }

        val amountInput = binding.amountInput
        // Negative input is configured before the stored value is written back into the view.
        amountInput.allowNegative = (model as InputAmountModel).allowNegative
        if (!value.isNullOrBlank()) {
            amountInput.setAmount(value)
        }
        // The listener is attached only after the stored value has been written, so that write
        // happens with no listener set.
        amountInput.amountChangelistener = this

        // Both subscriptions end with the fragment's lifecycle. onSet then tells the amount tag
        // apart from the currency key.
        fragment.getEventBus().getChannel("SET").subscribeWithLifecycle(fragment, this, (model as InputAmountModel).currencyKey)
        fragment.getEventBus().getChannel("ERROR").subscribeWithLifecycle(fragment, this, (model as InputAmountModel).currencyKey)

        enabledState?.observe(fragment) { state: VisibilityChange ->
            binding.actionButton.isEnabled = state.visible
        }
    }

    fun setActionActive(active: Boolean) {
        actionButton.isActivated = active
    }

    fun labelText(): String? {
        return (model as InputAmountModel).label
    }

    /** Required when the chosen currency's limits ask for a value (as the date selector's constraints do). */
    override fun isRequired(): Boolean {
        // No selected currency, or a currency without items, gives false. Otherwise the field is
        // required if any of its items has type name "ValueConstraint".
        return (model as InputAmountModel).currencies.firstOrNull { it.code == currencyCode }?.items?.any { it.typeName() == "ValueConstraint" } ?: false
    }

    fun parentTemplate(): ParentTemplate? {
        return model.infoTemplate as? ParentTemplate
    }

    override fun validate(
        events: List<*>?,
        callback: (Boolean) -> Unit
    ) {
        val references = events?.filterIsInstance<InputReference>()
        // Until a currency has built a limits object, the parent's validation is skipped and only
        // the currency condition is checked, with no trigger.
        if (amountLimits == null) {
            applyInputResult(null, references, callback)
            return
        }
        // Once limits exist, validation is handed to the parent implementation.
        super.validate(events, callback)
    }

    override fun dispatchEvent(
        event: InputValidator.Trigger,
        items: List<*>?
    ) {
        // No callback is passed, so a dispatched event only updates the stored value, the limits
        // and the field's error styling.
        applyInputResult(event, items?.filterIsInstance<InputReference>(), null)
    }

    private fun applyInputResult(
        state: InputValidator.Trigger?,
        references: List<InputReference>?,
        callback: ((Boolean) -> Unit)?
    ) {
        val amount = formattedAmount()
        // The limits are updated only when a trigger is given. The value is stored in every case,
        // even when it is null.
        if (state != null) {
            amountLimits?.update(amount, state)
        }
        setValue(amount)

        // Missing currency: mark the field and run the reference's template
        if (isLimitValid() && !isCurrencySelected() && references != null) {
            val reference = references.firstOrNull { it.key == (model as InputAmountModel).currencyKey }
            if (reference != null) {
                val template = reference.template
                binding.amountLayout.error = currentError()
                contentView.resources
                binding.hintText.setTextColor(-1966054)
                fragment.performAction(template)
            }
        }

        // Page Update Callback
        callback?.invoke(isLimitValid() && isCurrencySelected())
    }

    private fun publishValue() {
        // Nothing is posted while the element is hidden. The visibility observer posts again when
        // it becomes visible.
        if (isVisible()) {
            fragment.getEventBus().getChannel("MAIN").post((model as InputAmountModel).currencyKey, currencyCode, null)
        }
    }

    /**
     * Each limits result is shown on the field, and any maximum the limits provide is copied into
     * the input view.
     */
    override fun onChanged(value: AmountLimitsState) {
        showValidation(value)
        amountLimits?.maxAmount()?.let { binding.amountInput.maxAmount = it }
    }

    override fun onAmountChanged(view: AmountInputView) {
        val amount = formattedAmount()
        setValue(amount)
        (model as InputAmountModel).changeTemplate?.let { fragment.performAction(it) }
        // Typed changes use Trigger.Count(3). Programmatic sets use 1, and currency selection uses
        // 0 or 1.
        amountLimits?.update(amount, InputValidator.Trigger.Count(3))
        (model as InputAmountModel).delayedTemplate?.let {
            scheduleValueCheck(it.delayedAction, it.delay.toLong())
        }
    }

    private fun formattedAmount(): String? {
        val amountInput = binding.amountInput
        // Empty input gives null. Otherwise the amount is rounded HALF_UP to the view's decimals:
        // 12.345 with 2 decimals gives "12.35", and 12.5 with 0 decimals gives "13".
        return if (amountInput.length() == 0)
            null
        else
            BigDecimal.valueOf(amountInput.amount).setScale(amountInput.decimals, RoundingMode.HALF_UP).toString()
    }

    private fun selectCurrency(
        currency: CurrencyOption?,
        userSelected: Boolean
    ) {
        // Update Amount
        currencyCode = currency?.code
        // A null currency clears the code but keeps the previous format, the text and the limits
        // object.
        if (currency != null) {

            // Set Format
            binding.amountInput.setFormat(currency.amountFormat)
            binding.currencyText.text = currency.optionalName

            binding.amountLayout.error = null
            contentView.resources
            binding.hintText.setTextColor(-10066330)

            // Observers of the old limits object are removed first, so results from a replaced
            // currency no longer reach onChanged.
            amountLimits?.removeObservers(fragment)

            amountLimits = AmountLimitsLiveData(
                fragment.getEventBus(),
                currency.items,
                model,
                text,
                fragment
            )
            amountLimits?.let {
                it.observe(fragment, this)
                // The current value is checked against the new limits right away: Count(0) after a
                // user choice, Count(1) otherwise.
                it.update(value, InputValidator.Trigger.Count(if (!userSelected) 1 else 0))

                // Extra request parameters are also fed to the limits with the same trigger.
                // Entries with a null key are skipped.
                fragment.extraParameters().filterIsInstance<RequestParam>().forEach { extra ->
                    it.update(extra.key ?: return@forEach, extra.value, InputValidator.Trigger.Count(if (!userSelected) 1 else 0))
                }
            }
        }

        //region Wait for the layout before publishing the value
        val layoutContainer = binding.layoutContainer
        // The listener removes itself on the first layout pass, so each selection publishes the
        // currency once.
        layoutContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                layoutContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                publishValue()
            }
        })
        //endregion
    }

    /*** Process amount */
    override fun onSet(
        tag: String,
        value: String?
    ) {
        when (tag) {

            text -> {

                // Remove all but the last separator, then use a dot as the decimal separator
                val amount = value?.replace("[\\.|,](?=.*[\\.|,])".toRegex(), "")?.replace(",", ".")
                // For example, "1.234,56" becomes "1234,56" and then "1234.56" before it is
                // written to the view.
                binding.amountInput.setAmount(amount, true)

                // The limits are updated with Trigger.Count(1) inside the updateValue block.
                updateValue(amount) {
                    amountLimits?.update(amount, InputValidator.Trigger.Count(1))
                }

                (model as InputAmountModel).delayedTemplate?.let { scheduleValueCheck(it.delayedAction, 0L) }
            }

            (model as InputAmountModel).currencyKey -> {
                (model as InputAmountModel).currencies.firstOrNull { it.code == value }?.also { selectCurrency(it, false) }

                (model as InputAmountModel).delayedTemplate?.let { scheduleValueCheck(it.delayedAction, 0L) }
            }
        }
    }

    fun accepts(
        tag: String,
        value: String?
    ): Boolean {
        // Only the tag is checked; the value is ignored.
        return tag == text || tag == (model as InputAmountModel).currencyKey
    }

    override fun applyEnabled(state: VisibilityChange) {
        // The parent's enabling is used only when the model has no enabled condition of its own.
        // The currency text follows the state either way.
        if (enabledState == null) super.applyEnabled(state)
        binding.currencyText.isEnabled = state.visible
    }

    fun displayValue(): String {
        // Null parts become empty, so "10.00" with "EUR" gives "10.00EUR", and no value with no
        // code gives "".
        return "${value ?: ""}${currencyCode ?: ""}"
    }

    fun helpTemplate(): ActionTemplate? {
        // Null unless the model's info template is a ParentTemplate with settings that have a
        // fallback template.
        return (model.infoTemplate as? ParentTemplate)?.settings?.fallbackTemplate
    }
}
