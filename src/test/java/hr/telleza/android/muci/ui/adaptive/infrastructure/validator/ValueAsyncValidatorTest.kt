package hr.telleza.android.muci.ui.adaptive.infrastructure.validator

import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import common.ErrorDisplay
import model.ValueAsyncCheckPublic
import o.RpcFormat
import o.StateLiveData
import o.ValidatorGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ValueAsyncValidatorTest {

    class Host : FragmentActivity(), ErrorDisplay.Handler {
        val errors = ArrayList<Exception>()
        override fun showError(error: Exception) {
            errors += error
        }
    }

    @Test
    fun aSubmittedCheckTheAppsClientCannotMakeShowsTheFailure() {
        val screen = RpcFormat.readValue(JsonFactory().createParser(
            """{"data#type":"AEScreenManager","title":"t","items":[]}""")) as AEScreenManager
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val content = LoginScreen.Content().also { it.screen = screen }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val check = ValueAsyncCheckPublic().apply { tag = "validate/iban" }
        val group = ValidatorGroup(content.getEventBus(), listOf(check), core.AEInputText(), "to", content)

        var answered: Boolean? = null
        group.runValidation("HR1210010051863000160", StateLiveData.Trigger.Submitted({ answered = it }, true))
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (host.errors.isNotEmpty()) break
            Thread.sleep(100)
        }

        // silentActionPublic is on no client of the app: the request fails and nothing decides the value
        assertEquals("No handler of type ValidationHandler", host.errors.single().message)
        assertNull(answered)
    }
}
