package hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import common.ActionButtonView
import common.ActionTemplate
import common.AdaptiveScreen
import common.AmountInputView
import common.AmountLimitsLiveData
import common.AmountLimitsState
import common.BindingInflater
import common.CompositeTemplate
import common.CurrencyOption
import common.CurrencyPickerDialog
import common.EnabledStateLiveData
import common.InputAmountBinding
import common.InputAmountModel
import common.InputEventListener
import common.InputReference
import common.LifecycleHolder
import common.ParentTemplate
import common.PickerHost
import common.ResourceProvider
import common.StateLiveData
import common.TextResources
import common.ThrottledClick
import common.ToggleState
import common.ValueCollector
import common.ValueObserver
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputAbstractPresenter
import java.math.BigDecimal
import java.math.RoundingMode

@Suppress("MagicNumber")
class AEInputAmountPresenter(
    host: AdaptiveScreen,
    model: InputAmountModel,
    parent: ViewGroup
) : AEInputAbstractPresenter(host, model, parent),
    AmountInputView.AmountChangeListener,
    ValueObserver<AmountLimitsState>,
    InputEventListener {

    //region Wrapper
    private var amountLimits: AmountLimitsLiveData? = null
    //endregion

    /** Code of the selected currency */
    internal var currencyCode: String? = null

    //region UI
    internal val binding: InputAmountBinding =
        BindingInflater.inflate(LayoutInflater.from(host.context), 2131558499, parent, false)
    private val actionButton: ActionButtonView = binding.actionButton
    //endregion

    var enabledState: EnabledStateLiveData? =
        model.enabledCondition?.let { EnabledStateLiveData(host.eventBus(), it) }

    private val editable = true

    override fun viewBinding(): ViewDataBinding {
        return binding
    }

    override fun actionButtonView(): ActionButtonView {
        return actionButton
    }

    override fun isValid(): Boolean {
        return isLimitValid() && isCurrencySelected()
    }

    private fun isLimitValid(): Boolean {
        return amountLimits?.value?.valid ?: true
    }

    /** A currency has to be chosen only when there is more than one to choose from */
    private fun isCurrencySelected(): Boolean {
        return (model as InputAmountModel).currencies.size <= 1 || !currencyCode.isNullOrBlank()
    }

    override fun collectValues(values: ValueCollector): ValueCollector {
        values.put((model as InputAmountModel).currencyKey, currencyCode)
        return super.collectValues(values)
    }

    override fun isEditable(): Boolean {
        return editable
    }

    override fun bind() {
        super.bind()
        if ((model as InputAmountModel).currencies.isNotEmpty()) {
            val selectedCurrency = (model as InputAmountModel).selectedCurrency
            // A non-null but blank preselected code means no currency is chosen at all. A null
            // code, or one that matches no option, falls back to the first currency.
            val currency = if (selectedCurrency == null || selectedCurrency.isNotBlank()) {
                (model as InputAmountModel).currencies.firstOrNull { it.code == (model as InputAmountModel).selectedCurrency }
                    ?: (model as InputAmountModel).currencies.getOrNull(0)
            } else {
                null
            }
            // This is passed as not user-selected, so the new limits get the same state code that
            // incoming events use, not the one a picker choice uses.
            selectCurrency(currency, false)

            // Currency picker
            ThrottledClick.set(binding.currencyPicker, 1001L) {
                // With one currency the picker is already hidden, so a click does nothing. With
                // none, no click handler is set at all.
                if ((model as InputAmountModel).currencies.size > 1) {
                    val fragmentManager = host.fragmentManager
                    if (fragmentManager != null) {
                        (model as InputAmountModel).pickerTemplates?.let { templates ->
                            host.execute(CompositeTemplate().apply { steps = templates })
                        }
                        val dialog = CurrencyPickerDialog(host as PickerHost)
                        dialog.title = (model as InputAmountModel).pickerTitle
                        dialog.message = (model as InputAmountModel).pickerMessage
                        dialog.hint = (model as InputAmountModel).pickerHint
                        val currencies = (model as InputAmountModel).currencies
                        val selected = currencyCode
                        dialog.selectedCode = selected
                        dialog.items = currencies

                        // Notify the flag's observers only when it actually changes
                        val hasSelection = dialog.hasSelection
                        if ((selected != null) != hasSelection.value) {
                            hasSelection.value = selected != null
                            // The callback registry is read while holding the flag's monitor, and
                            // the notification runs after the lock is released.
                            val callbacks = synchronized(hasSelection) { hasSelection.callbacks }
                            callbacks?.notifyChange(hasSelection, 0)
                        }

                        dialog.footer = (model as InputAmountModel).pickerFooter
                        dialog.onSelected = { chosen: CurrencyOption ->
                            chosen.selectTemplate?.let { host.execute(it) }
                            selectCurrency(chosen, true)
                            (model as InputAmountModel).delayedTemplate?.let {
                                runTemplate(it.template, it.delay.toLong())
                            }
                            (model as InputAmountModel).currencyStep?.let { step ->
                                host.execute(CompositeTemplate().apply { steps = listOf(step) })
                            }
                        }
                        dialog.show(fragmentManager, dialog.javaClass.simpleName)
                    }
                }
            }

            // With a single currency the picker is hidden. The amount layout is hidden only when
            // that currency has no label. If a blank preselection left no currency, the layout
            // stays visible.
            if ((model as InputAmountModel).currencies.size == 1) {
                binding.amountLayout.visibility =
                    if (currency != null && currency.label == null) View.GONE else View.VISIBLE
                binding.currencyPicker.visibility = View.GONE
                if ((model as InputAmountModel).action == null) {
                    // INVISIBLE rather than GONE keeps the container's space in the layout.
                    binding.actionContainer.visibility = View.INVISIBLE
                }
                binding.currencyText.background = null
            }
        }

        // Publish the value again once the component becomes visible
        visibilityState().observe(host as LifecycleHolder) { state: ToggleState? ->
            val previousVisibility = containerView.value.visibility
            containerView.value.visibility = if (state != null && !state.active) View.GONE else View.VISIBLE
            // Publish only on a change from GONE to VISIBLE. Further emissions while the field
            // stays visible publish nothing.
            if (previousVisibility == View.GONE && containerView.value.visibility == View.VISIBLE) {
                publishValue()
            }
        }

        val amountInput = binding.amountInput
        amountInput.allowNegative = (model as InputAmountModel).allowNegative
        if (!currentValue().isNullOrBlank()) {
            amountInput.setAmount(currentValue())
        }
        amountInput.setAmountChangelistener(this)

        // Both channels are keyed by currencyKey. This is why accepts() also admits that tag, so
        // that onEvent receives currency events.
        host.eventBus().channel("SET").subscribe(host as LifecycleHolder, this, (model as InputAmountModel).currencyKey)
        host.eventBus().channel("ERROR").subscribe(host as LifecycleHolder, this, (model as InputAmountModel).currencyKey)

        enabledState?.observe(host as LifecycleHolder) { state: ToggleState ->
            binding.actionButton.isEnabled = state.active
        }
    }

    override fun setActionActive(active: Boolean) {
        actionButton.setActive(active)
    }

    override fun labelText(): String? {
        return (model as InputAmountModel).label
    }

    override fun isInputRequired(): Boolean {
        return isRequired()
    }

    override fun parentTemplate(): ParentTemplate? {
        return model.infoTemplate as? ParentTemplate
    }

    override fun checkInput(
        references: List<InputReference>?,
        callback: (Boolean) -> Unit
    ) {
        // No limits exist until a currency is selected. The superclass check is then skipped, and
        // the callback gets only the currency rule, because a missing limit counts as valid.
        if (amountLimits == null) {
            applyInputResult(null, references, callback)
            return
        }
        super.checkInput(references, callback)
    }

    override fun onInputResult(
        state: StateLiveData.State?,
        references: List<InputReference>?
    ) {
        applyInputResult(state, references, null)
    }

    private fun applyInputResult(
        state: StateLiveData.State?,
        references: List<InputReference>?,
        callback: ((Boolean) -> Unit)?
    ) {
        val amount = formattedAmount()
        // A null state comes from the local pre-check path, which leaves the limits untouched.
        if (state != null) {
            amountLimits?.update(amount, state)
        }
        onValueChanged(amount)

        // Missing currency: mark the field and run the reference's template
        if (isLimitValid() && !isCurrencySelected() && references != null) {
            val reference = references.firstOrNull { it.key == (model as InputAmountModel).currencyKey }
            if (reference != null) {
                val template = reference.template
                binding.amountLayout.error = errorText()
                containerView.value.resources
                binding.hintText.setTextColor(-1966054)
                host.execute(template)
            }
        }

        // Page Update Callback
        callback?.invoke(isLimitValid() && isCurrencySelected())
    }

    private fun publishValue() {
        if (isDisplayed()) {
            host.eventBus().channel("MAIN").publish((model as InputAmountModel).currencyKey, currencyCode, null)
        }
    }

    override fun onChanged(value: AmountLimitsState) {
        super.onChanged(value)
        // maxAmount is refreshed on every limits state, so it follows the currently selected
        // currency.
        amountLimits?.maxAmount()?.let { binding.amountInput.maxAmount = it }
    }

    override fun onAmountChanged(view: AmountInputView) {
        val amount = formattedAmount()
        onValueChanged(amount)
        (model as InputAmountModel).changeTemplate?.let { host.execute(it) }
        // Typing uses a different state code from event-driven updates (1) and from a currency the
        // user picked (0).
        amountLimits?.update(amount, StateLiveData.State.Code(3))
        (model as InputAmountModel).delayedTemplate?.let {
            runTemplate(it.template, it.delay.toLong())
        }
    }

    /**
     * An empty input gives null, not zero. Otherwise the value is rounded HALF_UP to the input's
     * decimal places, so 5 with two places becomes "5.00".
     */
    private fun formattedAmount(): String? {
        val amountInput = binding.amountInput
        return if (amountInput.length() == 0)
            null
        else
            BigDecimal.valueOf(amountInput.amountValue()).setScale(amountInput.decimalPlaces, RoundingMode.HALF_UP).toString()
    }

    private fun selectCurrency(
        currency: CurrencyOption?,
        userSelected: Boolean
    ) {
        // Update Amount
        currencyCode = currency?.code
        if (currency != null) {

            // Set Format
            binding.amountInput.format = currency.format
            binding.currencyText.text = currency.label

            binding.amountLayout.error = null
            containerView.value.resources
            binding.hintText.setTextColor(-10066330)

            // The old limits must stop feeding onChanged before they are replaced. Without this,
            // both instances would keep updating maxAmount.
            amountLimits?.removeObservers(host as LifecycleHolder)

            amountLimits = AmountLimitsLiveData(
                host.eventBus(),
                currency.limits,
                ResourceProvider.from(host.requireContext()) as TextResources,
                componentKey(),
                host,
                enabledStateSource()
            )
            amountLimits?.let {
                it.observe(host as LifecycleHolder, this)
                // The new limits start empty, so the current amount and every host extra value are
                // replayed into them.
                it.update(currentValue(), StateLiveData.State.Code(if (!userSelected) 1 else 0))

                host.extraValues().forEach { extra ->
                    it.update(extra.key, extra.value, StateLiveData.State.Code(if (!userSelected) 1 else 0))
                }
            }
        }

        //region Wait for the layout before publishing the value
        val layoutContainer = binding.layoutContainer
        // The value is published only after the next layout pass. The listener removes itself, so
        // each selection publishes once, and publishValue does nothing while the field isn't
        // displayed.
        layoutContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                layoutContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                publishValue()
            }
        })
        //endregion
    }

    /*** Process amount */
    override fun onEvent(
        tag: String,
        value: String?
    ) {
        when (tag) {

            componentKey() -> {

                // Remove all but the last separator, then use a dot as the decimal separator
                val amount = value?.replace("[\\.|,](?=.*[\\.|,])".toRegex(), "")?.replace(",", ".")
                // Every '.', ',' or '|' that has another such character after it is dropped, and
                // the remaining comma becomes a dot. So "1.234,56" and "1,234.56" both become
                // "1234.56", and a lone separator is always read as decimal ("1,5" becomes "1.5").
                binding.amountInput.setAmount(amount, true)

                updateValue(amount) {
                    amountLimits?.update(amount, StateLiveData.State.Code(1))
                }

                (model as InputAmountModel).delayedTemplate?.let { runTemplate(it.template, 0L) }
            }

            (model as InputAmountModel).currencyKey -> {
                (model as InputAmountModel).currencies.firstOrNull { it.code == value }?.also { selectCurrency(it, false) }

                (model as InputAmountModel).delayedTemplate?.let { runTemplate(it.template, 0L) }
            }
        }
    }

    override fun accepts(
        tag: String,
        value: String?
    ): Boolean {
        return super.accepts(tag, value) || tag == (model as InputAmountModel).currencyKey
    }

    override fun onEnabledStateChanged(state: ToggleState) {
        // With its own enabledCondition, the action button follows enabledState instead, so the
        // superclass handling is skipped. The currency text always follows the new state.
        if (enabledState == null) super.onEnabledStateChanged(state)
        binding.currencyText.isEnabled = state.active
    }

    override fun displayValue(): String {
        // The amount and code are joined with no separator, and a missing part becomes empty:
        // "100.00" and "EUR" give "100.00EUR".
        return "${currentValue() ?: ""}${currencyCode ?: ""}"
    }

    override fun helpTemplate(): ActionTemplate? {
        return (model.infoTemplate as? ParentTemplate)?.settings?.fallbackTemplate
    }
}
