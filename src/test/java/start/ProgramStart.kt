package start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hr.telleza.android.muci.ae.prelogin.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.server.BankServer
import java.util.concurrent.TimeUnit

/**
 * The README's start command: the bank stand-in on loopback, then the app under Robolectric through its
 * real Application and launcher activity; prints each activity shown and its visible texts.
 * Not a test (its name is outside surefire's test patterns); run it with -Dtest=ProgramStart.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {

    @Test
    fun run() {
        val server = BankServer.start()
        System.setProperty("bank.url", server.url)
        try {
            var activity: Activity = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
            show(activity)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            var next: Intent? = shadowOf(activity).nextStartedActivity
            while (next != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, next).setup().get()
                settle()
                show(activity)
                next = shadowOf(activity).nextStartedActivity
            }
        } finally {
            server.stop()
        }
    }

    /** Lets the screen's background calls to the bank finish and their results reach the main thread. */
    private fun settle() {
        repeat(20) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    private fun show(activity: Activity) {
        println("== screen: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
