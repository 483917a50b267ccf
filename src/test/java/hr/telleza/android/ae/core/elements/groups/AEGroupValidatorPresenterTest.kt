/*
 * Checks that an AEGroupValidator reports its verdict among the screen's collected values under
 * its validationKey. The form holds one text input, and the validation data expects userId to
 * equal demo. The test edits the first EditText found in the view tree and reads the verdict back
 * through the root element's collectValues after each edit.
 */
package hr.telleza.android.ae.core.elements.groups

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEScreenManager
import app.LoginScreen
import com.fasterxml.jackson.core.JsonFactory
import core.ScreenTracker
import hr.telleza.android.ae.core.DataBinderMapperImpl
import o.RpcFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEGroupValidatorPresenterTest {

    @After
    fun tearDown() = stopKoin()

    /**
     * Depth-first search returning the first EditText in child order, or null when the tree holds
     * none.
     */
    private fun View.firstEditText(): EditText? = when (this) {
        is EditText -> this
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).firstEditText() }.firstOrNull()
        else -> null
    }

    @Test
    fun theGroupIsValidWhileItsFormHoldsTheExpectedValues() {
        // Koin is started with ScreenTracker's module before the screen is shown. tearDown stops
        // it after each test.
        startKoin { modules(ScreenTracker.module) }
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEScreenManager","tags":[],"flag":false,"items":[
            {"data#type":"AEGroupValidator","key":"form","validationKey":"knownUser","items":[
                {"data#type":"AEInputText","key":"userId","label":"User ID","inputType":1,"constraints":[]}],
             "validationData":[{"data#type":"RequestParam","key":"userId","value":"demo"}]}]}""")) as AEScreenManager
        val content = LoginScreen.Content().also { it.screen = model }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, content).commitNow()
        val input = content.requireView().firstEditText()!!
        // the group's verdict goes with the screen's values, under its validation key
        fun verdict() = content.rootElement!!.collectValues().values["knownUser"]

        // The input starts empty, which differs from demo, so the verdict starts as "false". Each
        // later read reflects the latest edit with no extra call in between.
        assertEquals("false", verdict())
        input.setText("demo")
        assertEquals("true", verdict())
        input.setText("someone")
        assertEquals("false", verdict())
    }
}
