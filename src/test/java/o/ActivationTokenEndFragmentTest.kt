package o

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.AnalyticsReporter
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        AnalyticsReporter.sent.clear()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(R.id.container, ActivationTokenEndFragment()).commitNow()
        ShadowLooper.idleMainLooper()
        host.findViewById<android.view.View>(R.id.actionButton).performClick()
        assertEquals(1, host.actions)
        // Button events are sent off the main thread, named after the button in their data.
        val tap = "prelogin:activation:token:end:cta+generate+token"
        fun tapped() = synchronized(AnalyticsReporter.sent) { AnalyticsReporter.sent.any { it.name == "button-interaction" && it.data?.get("crmb.uiElement.buttonName") == tap } }
        for (i in 0 until 100) {
            if (tapped()) break
            Thread.sleep(50)
        }
        assertTrue(AnalyticsReporter.sent.map { it.name }.toString(), tapped())
    }
}
