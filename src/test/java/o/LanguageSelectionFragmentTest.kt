/*
 * Drives the language picker inside the login host under Robolectric. The host is started from its
 * options intent, and the picker fragment in its container must list two languages with the first
 * one checked. Picking the second and confirming must store its code in the application and record
 * an analytics hit for the confirm button. Hits are cleared first, so the await only sees hits
 * from this run.
 */
package o

import android.widget.RadioButton
import app.AnalyticsHits
import app.LoginHostActivity
import common.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanguageSelectionFragmentTest {

    @Test
    fun aLanguagePickedOnTheLanguageScreenBecomesTheAppsLanguage() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        AnalyticsHits.clear()
        // The host as the "languageChange" command opens it (o.BaseBindingActivity.handleCommand), no language chosen yet.
        val host = Robolectric.buildActivity(LoginHostActivity::class.java,
            LoginHostActivity.createIntentWithOptions(app, true, app.selectedLanguage() == null, true)).setup().get()
        // Runs posted fragment work so the picker is attached before it is looked up in the
        // container.
        ShadowLooper.idleMainLooper()

        val screen = host.supportFragmentManager.findFragmentById(host.requireBinding().fragmentContainer.id) as AppLanguageSelectionFragment
        val group = screen.getContainer()
        val buttons = (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
        assertEquals(listOf("Slovenčina", "English"), buttons.map { it.text.toString() })
        assertTrue(buttons[0].isChecked)

        buttons[1].performClick()
        screen.binding.confirmButton.performClick()
        // Lets the confirm handling posted to the main looper run before the stored language is
        // read.
        ShadowLooper.idleMainLooper()

        assertEquals("en", app.selectedLanguage())
        AnalyticsHits.await { it.contextData["crmb.uiElement.buttonName"] == "prelogin:settings:language:cta+set+language" }
    }
}
