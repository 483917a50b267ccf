package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.core.JsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DefaultScreenFactoryTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aScreenModelOpensInTheScreenItsFactoryCreates() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the screen as the client's model reader reads it
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenAbstract","tag":"pay/instant",
            "payerInfo":{"data#type":"AELabel","key":"a","text":{"text":"Pay anyone"}}}""")) as AccountParserScreen
        val opener = DefaultScreenFactory.Screen()

        val screen = DefaultScreenFactory.createScreen(model, opener, activity)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        ShadowLooper.idleMainLooper()

        assertSame(model, screen.currentScreen())
        assertEquals(listOf("Pay anyone"), texts(screen.requireView()))
    }
}
