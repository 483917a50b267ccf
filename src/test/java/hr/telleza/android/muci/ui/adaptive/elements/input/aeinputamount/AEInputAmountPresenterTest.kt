/*
 * Tests the amount input presenter. Typed text is formatted with the selected currency's
 * AmountFormat and written back to model.value. The result is checked against that currency's
 * ValueBoundNumber items. collectValues returns the amount under the element key and the currency
 * code under currencyKey. A second test opens CurrencyPickerDialog through the picker view and
 * checks that the picked currency is collected.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input.aeinputamount

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEInputAmount
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import common.CurrencyPickerDialog
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AEInputAmountPresenterTest {

    @Test
    fun enteredAmountBecomesTheValueAndIsCheckedAgainstTheCurrencysMinimum() {
        // One currency, EUR, with two decimals and a ValueBoundNumber of 10 with firstFlag true;
        // the test expects amounts below 10 to leave the element unselected.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputAmount","key":"amount","label":"Amount",
            "currencyKey":"currency","currencyLabel":"Currency","currencies":[{"data#type":"CurrencySpec","code":"EUR","optionalName":"EUR",
            "amountFormat":{"data#type":"AmountFormat","dec":2,"grpSize":3,"grpSym":",","decSym":"."},
            "items":[{"data#type":"ValueBoundNumber","value":"10","firstFlag":true,"label":"At least 10"}]}]}""")) as AEInputAmount
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        // Created through the fragment's factory, so the cast also checks that AEInputAmount maps
        // to AEInputAmountPresenter.
        val presenter = content.getFactories().getPresenterFactory().createPresenter(content, model, container) as AEInputAmountPresenter
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper()

        presenter.binding.amountInput.setText("25")
        ShadowLooper.idleMainLooper()
        // "25" is stored as "25.00" because the format has dec 2; the idle before the check lets
        // any posted update run.
        assertEquals("25.00", model.value)
        assertTrue(presenter.isSelected())
        // Two entries are collected: the amount under "amount" and the currency code under
        // currencyKey "currency".
        assertEquals(mapOf("amount" to "25.00", "currency" to "EUR"), presenter.collectValues().values)

        presenter.binding.amountInput.setText("5")
        ShadowLooper.idleMainLooper()
        assertEquals("5.00", model.value)
        // "5.00" is still stored, but at 5 it falls below the bound of 10, so the element is no
        // longer selected.
        assertFalse(presenter.isSelected())
    }

    @Test
    fun currencyPickedInThePickerIsCollectedWithTheAmount() {
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputAmount","key":"amount","label":"Amount",
            "currencyKey":"currency","currencyLabel":"Currency","currencies":[
            {"data#type":"CurrencySpec","code":"EUR","optionalName":"EUR","items":[],"amountFormat":{"data#type":"AmountFormat","dec":2,"grpSym":",","decSym":"."}},
            {"data#type":"CurrencySpec","code":"USD","optionalName":"USD","items":[],"amountFormat":{"data#type":"AmountFormat","dec":2,"grpSym":",","decSym":"."}}]}""")) as AEInputAmount
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val content = LoginScreen.Content().also {
            it.screen = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val container = FrameLayout(activity)
        val presenter = content.getFactories().getPresenterFactory().createPresenter(content, model, container) as AEInputAmountPresenter
        container.addView(presenter.getView())
        presenter.onBind()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // past the picker's click throttle
        // With no pick yet, the first listed currency is collected.
        assertEquals("EUR", presenter.collectValues().values["currency"])

        // The click is expected to show CurrencyPickerDialog under that tag once the looper runs.
        presenter.binding.currencyPicker.performClick()
        ShadowLooper.idleMainLooper()
        val picker = activity.supportFragmentManager.findFragmentByTag("CurrencyPickerDialog") as CurrencyPickerDialog
        // The radio button with view id 2 is the one the test expects to stand for USD.
        picker.dialog!!.findViewById<android.widget.RadioButton>(2).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("USD", presenter.binding.currencyText.text.toString())
        // The pick updates both the shown currency text and the collected currency value.
        assertEquals("USD", presenter.collectValues().values["currency"])
    }
}
