package o

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.AnalyticsHits
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActivationTokenEndFragmentTest {

    /** The activation flow's host as the end screen sees it: it goes on to generate a token. */
    class Host : AppCompatActivity(), ActivationTokenEndFragment.ActionReceiver {
        var actions = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.container })
        }

        override fun onAction() { actions++ }
    }

    @Test
    fun generateTokenButtonTracksTheTapAndReachesTheHost() {
        AnalyticsHits.clear()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(R.id.container, ActivationTokenEndFragment()).commitNow()
        ShadowLooper.idleMainLooper()
        host.findViewById<android.view.View>(R.id.actionButton).performClick()
        assertEquals(1, host.actions)
        // Button events reach the analytics host (sent off the main thread), named after the button in their data.
        AnalyticsHits.await { it.vars["pev2"] == "AMACTION:button-interaction" &&
            it.contextData["crmb.uiElement.buttonName"] == "prelogin:activation:token:end:cta+generate+token" }
    }
}
