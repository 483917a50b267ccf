/*
 * Shows TokenStatusFragment, created through newInstance, in a host that implements its Callback
 * and records which callback ran. A blocked token must offer "Change status", call onUnblockToken
 * on click and send a page-name analytics hit. An active token must call onBlockToken.
 */
package app

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TokenStatusFragmentTest {

    /** The token activity's part as the status screen sees it: the host that blocks and unblocks. */
    class Host : AppCompatActivity(), TokenStatusFragment.Callback {
        /**
         * Each host keeps its own list, so the blocked and active cases do not mix.
         */
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.container })
        }

        override fun onBlockToken() { calls += "block" }
        override fun onUnblockToken() { calls += "unblock" }
    }

    /**
     * Builds a new host for every call and commits the fragment at once. Idling then runs any work
     * the fragment posted while it started.
     */
    private fun show(isBlocked: Boolean): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(R.id.container, TokenStatusFragment.newInstance(isBlocked)).commitNow()
        ShadowLooper.idleMainLooper()
        return host
    }

    @Test
    fun blockedTokenOffersUnblockAndTracksThePageAnActiveOneBlock() {
        // Clears earlier hits so the await below can only match a hit sent by this test.
        AnalyticsHits.clear()
        val host = show(isBlocked = true)
        assertEquals("Change status", host.findViewById<android.widget.Button>(R.id.actionButton).text.toString())
        host.findViewById<android.view.View>(R.id.actionButton).performClick()
        assertEquals(listOf("unblock"), host.calls)
        // The page reaches the analytics host (sent off the main thread).
        AnalyticsHits.await { it.vars["pageName"] == "prelogin:token:user+id:status+blocked" }

        // an active token offers block
        val active = show(isBlocked = false)
        active.findViewById<android.view.View>(R.id.actionButton).performClick()
        assertEquals(listOf("block"), active.calls)
    }
}
