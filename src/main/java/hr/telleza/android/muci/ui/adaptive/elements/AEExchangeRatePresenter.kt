/*
 * Shows one converted amount per configured exchange rate and recomputes them whenever an amount
 * event arrives on the MAIN event channel. The first rate reuses the rate view already in the
 * inflated layout, and each further rate gets a new view appended to the layout. All of these
 * views are kept in detectors in rate order. Each converted amount is styled so that the integer
 * part and the tail of decimals plus suffix get different sizes and spacing.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import java.math.BigDecimal
import java.math.RoundingMode
import app.AmountFormats as AmountFormatter
import androidx.databinding.DataBindingUtil
import app.VisibilityChange
import o.CustomAttributeBinding as ExchangeRateBinding
import model.AEExchangeRate as ExchangeRateElement
import ui.RateDataView as ExchangeRateView
import androidx.core.content.res.ResourcesCompat
import o.ElementFragment
import o.RateToken
import o.SpacingSpan as ScaledTextSpan

/**
 * Presenter for the exchange rate element.
 */
class AEExchangeRatePresenter(
        target: ElementFragment,
        data: ExchangeRateElement,
        container: ViewGroup
) : AEAbstractPresenter<ExchangeRateElement>(target, data, container)
{
    //region "Properties"
    lateinit var binding: ExchangeRateBinding

    init
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(target.requireContext()), 2131558488, container, false)
    }

    /**
     * Sized to the number of rates. A null rates list throws here at construction, before onBind
     * reads the list again from the model.
     */
    private val detectors: MutableList<ExchangeRateView> = ArrayList((data.rates ?: throw UninitializedPropertyAccessException("")).size)

    var currentToken = RateToken(data.enabled)

    override fun binding(): ViewDataBinding = binding

    override fun onBind()
    {
        super<AEAbstractPresenter>.onBind()

        val rates = (model as ExchangeRateElement).rates ?: throw UninitializedPropertyAccessException("")


        rates.forEachIndexed { index, rate ->

            if(index == 0)
            {
                (binding.scannerView as ExchangeRateView).rateData = rate
                detectors.add(binding.scannerView as ExchangeRateView)
            }
            else
            {
                val newRate = ExchangeRateView(fragment.requireContext())
                newRate.rateData = rate

                binding.layout.addView(newRate)
                detectors.add(newRate)
            }
        }

        // Amounts arrive as events on the MAIN channel under the element's triggerKey, tied to the
        // host's lifecycle.
        fragment.getEventBus().getChannel("MAIN").subscribeWithLifecycle(fragment, this, (model as ExchangeRateElement).triggerKey ?: throw UninitializedPropertyAccessException(""))
    }

    override fun onEvent(type: String, code: String, amount: String?)
    {
        super<AEAbstractPresenter>.onEvent(type, code, amount)

        if(amount != null)
        {
            detectors.forEach { exchangeRate ->
                amount?.let { amount ->

                    val rate = exchangeRate.rateData?.multiplier ?: return@let

                    // A multiplier of exactly 0.0 blanks the text, while a missing multiplier
                    // skips the view entirely and leaves its previous text.
                    val ss: CharSequence = when (rate)
                    {
                        0.0 -> ""
                        else ->
                        {
                            val decimalPlaces = exchangeRate.rateData?.amount?.dec ?: 2
                            val dfs = AmountFormatter.amountFormat(exchangeRate.rateData?.amount)
                            // The event amount must parse as a BigDecimal or this throws
                            // NumberFormatException. HALF_DOWN rounds exact halves toward zero:
                            // amount 10 times multiplier 7.5345 gives 75.3450, which at 2 decimal
                            // places becomes 75.34, not 75.35.
                            val exchanged = BigDecimal(amount).multiply(BigDecimal.valueOf(rate)).setScale(decimalPlaces, RoundingMode.HALF_DOWN)
                            val hasDecimals = if(decimalPlaces > 0) 1 else 0
                            val symbol = exchangeRate.rateData?.amount?.suffix ?: ""
                            val text = "${dfs.format(exchanged)}$symbol"
                            // count is the length of the tail that gets the second size: the
                            // suffix, one character for the decimal separator when there are
                            // decimals, and the decimals themselves. With a two-character suffix
                            // and 2 decimals, count is 5, so if the formatter yields 75.34 the
                            // text splits into 75 and .34 plus the suffix.
                            val count = symbol.length + hasDecimals + decimalPlaces

                            with(SpannableStringBuilder(text)) {

                                // Only the font's style flags are applied, through a StyleSpan;
                                // the typeface itself is not set on the text.
                                val typedValue = ResourcesCompat.getFont(exchangeRate.context, hr.telleza.android.jimba.mUCI.sme.sk.R.font.calibriregular)!!
                                setSpan(StyleSpan(typedValue.style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                                setSpan(AbsoluteSizeSpan(exchangeRate.firstDimensionPx), 0, length - count, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                setSpan(AbsoluteSizeSpan(exchangeRate.secondDimensionPx), length-count, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

                                setSpan(ForegroundColorSpan(exchangeRate.colorValue), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                                // These spacing spans follow the same split as the size spans,
                                // with different parameters for the integer part and the tail.
                                setSpan(ScaledTextSpan(0.8f, 20), 0, length - count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(ScaledTextSpan(1.0f, 13), length - count, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                                this
                            }
                        }
                    }

                    exchangeRate.binding.amount.text = ss
                }
            }
        }
    }

    override fun applyEnabled(state: VisibilityChange)
    {
        super<AEAbstractPresenter>.applyEnabled(state)

        // Disabled elements stay visible but fade to 40 percent opacity.
        binding.root.alpha = if(state.visible) 1.0f else 0.4f
    }
}
