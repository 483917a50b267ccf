/*
 * Binds an exchange-rate element listening on trigger key "amount" and a text input with that key
 * in the same host, then types into the input and checks each rate row's converted amount. The two
 * presenters share only the host, so the typed value reaches the rates through it, and no looper
 * idle is needed between typing and the assertions. Each rate is formatted with its own decimals,
 * group separator and suffix.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import core.AEInputText
import o.CustomAttributeBinding
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import model.AEExchangeRate
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.RateDataView

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEExchangeRatePresenterTest {

    class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    @Test
    fun anAmountPostedUnderTheTriggerKeyIsShownConvertedByEachRate() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // Four rates: USD at 0.125 with two decimals, HUF at 1234.5 with none and a space as group
        // separator, XXX with a zero multiplier and no format, and GBP at 0.115 with two decimals.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEExchangeRate","triggerKey":"amount",
            "currency":{"data#type":"LabelText","text":"EUR"},"rates":[
            {"data#type":"ExchangeRateData","primary":{"data#type":"LabelText","text":"USD"},"multiplier":0.125,
             "amount":{"data#type":"AmountFormat","dec":2,"grpSize":3,"grpSym":",","decSym":".","suffix":" USD"}},
            {"data#type":"ExchangeRateData","primary":{"data#type":"LabelText","text":"HUF"},"multiplier":1234.5,
             "amount":{"data#type":"AmountFormat","dec":0,"grpSize":3,"grpSym":" ","decSym":".","suffix":""}},
            {"data#type":"ExchangeRateData","primary":{"data#type":"LabelText","text":"XXX"},"multiplier":0.0},
            {"data#type":"ExchangeRateData","primary":{"data#type":"LabelText","text":"GBP"},"multiplier":0.115,
             "amount":{"data#type":"AmountFormat","dec":2,"grpSize":3,"grpSym":",","decSym":".","suffix":" GBP"}}]}""")) as AEExchangeRate
        val presenter = AEExchangeRatePresenter(host, model, host.requireView() as ViewGroup)
        presenter.onBind()
        val binding = presenter.binding() as CustomAttributeBinding
        // One RateDataView per rate in model order, including the zero rate.
        val rows = (0 until binding.layout.childCount).map { binding.layout.getChildAt(it) as RateDataView }

        // Its key equals the exchange rate's triggerKey, which is what links the two presenters.
        val input = AEInputTextPresenter(host, RpcFormat.readValue(JsonFactory().createParser(
            """{"data#type":"AEInputText","key":"amount","inputType":8194,"constraints":[]}""")) as AEInputText, host.requireView() as ViewGroup)
        input.onBind()

        // Typing "1" gives 1 × each multiplier: 0.125, 1234.5, 0 and 0.115 before rounding and
        // formatting.
        input.binding.model.setText("1")

        // ties round down (0.125 -> 0.12, 1234.5 -> 1 234, 0.115 -> 0.11 though the double is a bit above), the format's separators and suffix apply, a zero rate shows nothing
        assertEquals(listOf("USD", "HUF", "XXX", "GBP"), rows.map { it.binding.titleView.text.toString() })
        assertEquals(listOf("0.12 USD", "1 234", "", "0.11 GBP"), rows.map { it.binding.amount.text.toString() })

        // the amount deleted to an empty field leaves the shown values as they were
        input.binding.model.setText("")
        assertEquals(listOf("0.12 USD", "1 234", "", "0.11 GBP"), rows.map { it.binding.amount.text.toString() })
    }
}
