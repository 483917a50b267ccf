/*
 * Starts the deep-link proxy with a VIEW intent and checks that creating it is enough to launch
 * the main activity, carrying the same link both as the "deepLinkUri" extra and as the intent
 * data.
 */
package hr.telleza.android.muci.ae.deeplink

import android.content.Intent
import android.net.Uri
import o.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkProxyActivityTest {

    @Test
    fun handsTheLinkToTheMainActivity() {
        val link = Uri.parse("https://bank.example/pay?id=7")
        // Only create() is run, so the forward must happen in onCreate.
        val proxy = Robolectric.buildActivity(DeepLinkProxyActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create().get()

        val next = shadowOf(proxy).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(link, next.getParcelableExtra<Uri>("deepLinkUri"))
        assertEquals(link, next.data)
    }
}
