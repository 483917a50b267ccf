/*
 * Hosts the prelogin settings fragment in a minimal activity that implements its PreloginActions
 * and records each callback by name. The test checks the six row titles in order and the phone
 * subtitle on the fourth row. After applyState marks the user ID blocked, the status row must read
 * Blocked. Clicks on the status row and the last row must then reach the host as unblock and
 * resetPin, after the shown call made on display.
 */
package o

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import hr.telleza.android.jimba.mUCI.sme.sk.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PreloginSettingsFragmentTest {

    /** The screen's host as the fragment looks it up: it takes the rows' actions. */
    class Host : AppCompatActivity(), PreloginSettingsFragment.PreloginActions {
        /**
         * Holds calls in the order the fragment made them; the test compares the whole list, so an
         * extra or missing callback fails it.
         */
        val calls = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because the AppCompat views in the fragment
            // need an AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            // The fragment is added into this container by its id.
            setContentView(FrameLayout(this).apply { id = R.id.container })
        }

        override fun onChangeUserId() { calls += "changeUserId" }
        override fun onResetPin() { calls += "resetPin" }
        override fun onChangePhone() { calls += "changePhone" }
        override fun onChangeEmail() { calls += "changeEmail" }
        override fun onResetPassword() { calls += "resetPassword" }
        override fun onBlockUserId() { calls += "block" }
        override fun onUnblockUserId() { calls += "unblock" }
        override fun onCheckUserIdStatus() { calls += "status" }
        override fun onSettingsShown() { calls += "shown" }
    }

    @Test
    fun theSecuritySettingsShowTheirRowsAndHandTheirClicksToTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = PreloginSettingsFragment.newInstance(0, "+421 900 123 456", null, true)
        host.supportFragmentManager.beginTransaction().add(R.id.container, screen).commitNow()
        ShadowLooper.idleMainLooper()

        val rows = screen.binding.itemsContainer
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textTitle).text.toString() }
        assertEquals(listOf("Change user ID", "Reset password", "User ID status", "Phone number", "E-mail address", "Reset PIN"), titles)
        assertEquals("+421 900 123 456", rows.getChildAt(3).findViewById<TextView>(R.id.textSubtitle).text.toString())

        // A blocked user ID: the status row says so and its click asks to unblock.
        screen.applyState(101, "+421 900 123 456", "user@example.com")
        assertEquals("Blocked", rows.getChildAt(2).findViewById<TextView>(R.id.textSubtitle).text.toString())
        // Row 2 is the status row; in the blocked state its click must reach onUnblockUserId.
        rows.getChildAt(2).performClick()
        rows.getChildAt(5).performClick()
        assertEquals(listOf("shown", "unblock", "resetPin"), host.calls)
    }
}
