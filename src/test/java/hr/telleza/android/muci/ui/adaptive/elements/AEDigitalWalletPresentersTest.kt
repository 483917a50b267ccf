/*
 * Exercises the Google Pay wallet presenters inside a bare host fragment. The add-button test
 * binds the same parsed wallet model to a plain host and to a host that also implements CardTarget
 * and checks the button's visibility for each; the status test starts Koin with the app's start
 * module, refreshes the status presenter and checks that its view is hidden. started attaches any
 * host to a new activity so its view exists before a presenter is made from it.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEDigitalWallet
import app.GooglePayWalletData
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.AppModules
import databinding.ElementAeWalletGpayBinding
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import o.CardTarget
import o.ElementFragment
import o.RpcFormat
import o.WalletStatusElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEDigitalWalletPresentersTest {

    /**
     * Open so the card host can add CardTarget on top of the same bus, factories and view.
     */
    open class Host : ElementFragment() {
        private val bus = EventBus()
        override fun getEventBus() = bus
        override fun getFactories() = LoginScreen.Content().getFactories()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    class CardHost : Host(), CardTarget {
        /**
         * "ref-1" is one of the wallet's tokenRefIds.
         */
        override val cardData = object : CardTarget.Card { override val referenceId = "ref-1" }
    }

    private fun <T : ElementFragment> started(host: T): T {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return host
    }

    /**
     * Returns the base parsed type; callers cast to the element they expect.
     */
    private fun read(json: String) = RpcFormat.readValue(JsonFactory().createParser(json))

    private val walletJson = """{"data#type":"AEDigitalWallet","digitalWalletData":{"data#type":"GooglePayWalletData","tokenProvider":"VISA",
        "cardId":"c1","tokenRefIds":["ref-1"]}}"""

    @Test
    fun withNoWalletAvailableTheAddButtonShowsOnlyForAHostCardWithAReference() {
        val model = read(walletJson) as AEDigitalWallet
        // Confirms the nested digitalWalletData is parsed as Google Pay data, not just a generic
        // wallet.
        assertTrue(model.digitalWalletData is GooglePayWalletData)

        // the wallet stand-in answers "not available": the wallet's reference is null, as is a plain host's card
        val plainHost = started(Host())
        val plain = AEDigitalWalletGPayPresenter(plainHost, model, plainHost.requireView() as ViewGroup)
        plain.onBind()
        assertEquals(View.GONE, (plain.binding() as ElementAeWalletGpayBinding).btnAddToGpay.visibility)

        val host = started(CardHost())
        val card = AEDigitalWalletGPayPresenter(host, model, host.requireView() as ViewGroup)
        card.onBind()
        // Only with a card reference present does the add button show.
        assertEquals(View.VISIBLE, (card.binding() as ElementAeWalletGpayBinding).btnAddToGpay.visibility)
    }

    @Test
    fun theStatusViewHidesWhenTheWalletHasNoTokenForTheCard() {
        // The status presenter needs the start module's dependencies; stopKoin in finally clears
        // the global context even when an assertion fails, so later tests are not affected.
        startKoin { modules(AppModules.startModule) }
        try {
            val host = started(Host())
            val model = read("""{"data#type":"AEDigitalWalletStatus","card":"tok-1","wallet":{"data#type":"GooglePayWalletData","tokenProvider":"VISA"}}""") as WalletStatusElement
            val presenter = AEDigitalWalletStatusGPayPresenter(host, model, host.requireView() as ViewGroup)
            presenter.onBind()
            // Forced visible first, so a GONE result can only come from refresh.
            presenter.binding.getGoogleStatePay.visibility = View.VISIBLE

            presenter.refresh()
            // Idling delivers the refresh result posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(View.GONE, presenter.binding.getGoogleStatePay.visibility)
        } finally {
            stopKoin()
        }
    }
}
