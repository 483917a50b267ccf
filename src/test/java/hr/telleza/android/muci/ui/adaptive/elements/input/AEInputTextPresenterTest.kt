/*
 * Tests the text input presenter on its own and inside an AEGroupInputForm. Host is a test
 * fragment with its own EventBus and a factory that builds real presenters for just those two
 * element types. Screen is the activity that records every action it receives. Each test runs JSON
 * model, factory, presenter, view added to the host's root, onBind and a looper idle. Typed text
 * and IME done actions then drive the field checks and the form's request template out to Screen.
 */
package hr.telleza.android.muci.ui.adaptive.elements.input

import adaptive.PresenterFactory
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEElement
import app.ActionAbstract
import app.ActionHandler
import app.ActionRequest
import com.fasterxml.jackson.core.JsonFactory
import com.google.android.material.textfield.TextInputLayout
import common.ElementPresenter
import core.AEInputText
import hr.telleza.android.ae.core.DataBinderMapperImpl
import hr.telleza.android.ae.core.architecture.EventBus
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupInputFormPresenter
import model.AEGroupInputForm
import o.ElementFactories
import o.ElementFragment
import o.RpcFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AEInputTextPresenterTest {

    /**
     * A minimal ElementFragment: its own bus, a local factory, and a bare FrameLayout root, so
     * requireView returns a ViewGroup that presenters can be added to.
     */
    class Host : ElementFragment() {
        private val bus = EventBus()
        /**
         * Dispatches on elementType(); only AEGroupInputForm and AEInputText get real presenters
         * and every other type falls back to AEUnknownPresenter, while a null parent throws at
         * parent!!.
         */
        private val factory = object : PresenterFactory {
            override fun createPresenter(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                when (info.elementType()) {
                    "AEGroupInputForm" -> AEGroupInputFormPresenter(adaptiveInfo, info as AEGroupInputForm, parent!!)
                    "AEInputText" -> AEInputTextPresenter(adaptiveInfo, info as AEInputText, parent!!)
                    else -> AEUnknownPresenter(adaptiveInfo, info, parent!!)
                }
        }

        /**
         * The bus is created once per Host, so every presenter built for this fragment shares the
         * same instance.
         */
        override fun getEventBus() = bus
        /**
         * Returns a new ElementFactories on each call, always wrapping the same factory object.
         */
        override fun getFactories() = ElementFactories(factory)
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View = FrameLayout(inflater.context)
    }

    /** The activity the screen's actions reach. */
    class Screen : FragmentActivity(), ActionHandler {
        /**
         * Records handled actions in order, so a test can assert that none or exactly one was
         * sent.
         */
        val actions = mutableListOf<ActionAbstract>()
        override fun handleAction(action: ActionAbstract) {
            actions += action
        }
    }

    @Test
    fun doneInTheLoginFormSendsItsRequestWithTheTypedUserIdAndPassword() {
        // Registers the binding mapper before anything is inflated, so DataBindingUtil can resolve
        // the binding classes for the presenters' layouts; each test repeats it.
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        // The host's FrameLayout root serves as the parent passed to the factory.
        val container = host.requireView() as ViewGroup
        // A form whose template is an ActionRequest tagged dash/login, holding two text fields
        // with empty constraint lists.
        val form = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupInputForm","key":"login",
            "template":{"data#type":"ActionRequest","tag":"dash/login"},"items":[
            {"data#type":"AEInputText","key":"userId","label":"User ID","inputType":1,"constraints":[]},
            {"data#type":"AEInputText","key":"password","label":"Password","inputType":129,"constraints":[]}]}""")) as AEElement
        val root = host.getFactories().getPresenterFactory().createPresenter(host, form, container)
        container.addView(root.getView())
        root.onBind()
        shadowOf(Looper.getMainLooper()).idle()

        // The form's view holds one TextInputLayout per field in model order: index 0 is userId
        // and index 1 is password.
        val fields = root.getView() as ViewGroup
        val password = fields.getChildAt(1) as TextInputLayout
        assertEquals("Password", password.hint.toString())
        // The model's inputType is expected to reach the EditText as the text-class
        // password-variation combination.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, password.editText!!.inputType)
        (fields.getChildAt(0) as TextInputLayout).editText!!.setText("demo")
        password.editText!!.setText("demo1234")
        // The done action on the password field is expected to make the form hand its template to
        // the activity's handleAction.
        password.editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // single() fails unless exactly one action was recorded.
        assertEquals("dash/login", (activity.actions.single() as ActionRequest).tag)
        // Values are keyed by each field's key and hold the typed text.
        assertEquals(mapOf("userId" to "demo", "password" to "demo1234"), root.collectValues().values)
    }

    @Test
    fun aFailedCheckShowsItsMessageUnderTheField() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        // A ValuePattern constraint whose label is the error text shown when the value does not
        // match "HR" followed by 19 digits.
        val model = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEInputText","key":"to","label":"Payee IBAN","inputType":1,
            "constraints":[{"data#type":"ValuePattern","pattern":"HR[0-9]{19}","label":"wrong IBAN"}]}""")) as AEElement
        val input = host.getFactories().getPresenterFactory().createPresenter(host, model, container)
        container.addView(input.getView())
        input.onBind()
        shadowOf(Looper.getMainLooper()).idle()
        val layout = input.getView() as TextInputLayout

        layout.editText!!.setText("HR12")
        // Typing "HR12" (only two digits after HR) shows no error yet; the check is expected to
        // run on the done action.
        assertEquals(null, layout.error)
        layout.editText!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // After done, the failing pattern's label appears as the layout's error.
        assertEquals("wrong IBAN", layout.error?.toString())
        layout.editText!!.setText("HR1210010051863000160")
        // "HR" plus 19 digits matches, and the error is expected to clear on the text change
        // alone, without another done.
        assertEquals(null, layout.error)
    }

    @Test
    fun doneInAFormPerformsItsActionOnlyOnceEveryFieldPassesItsCheck() {
        DataBindingUtil.addMapper(DataBinderMapperImpl())
        val host = Host()
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.requireView() as ViewGroup
        // Both fields carry a LogicFinal reference of true and a pattern; the code field must be
        // exactly four digits.
        val form = RpcFormat.readValue(JsonFactory().createParser("""{"data#type":"AEGroupInputForm","key":"pay",
            "template":{"data#type":"ActionRequest","tag":"pay/iban"},"items":[{"data#type":"AEInputText","key":"to","inputType":1,
            "reference":{"data#type":"LogicFinal","value":true},"constraints":[{"data#type":"ValuePattern","pattern":"HR[0-9]{19}","label":"wrong IBAN"}]},
            {"data#type":"AEInputText","key":"code","inputType":2,"reference":{"data#type":"LogicFinal","value":true},
            "constraints":[{"data#type":"ValuePattern","pattern":"^[0-9]{4}$","label":"four digits"}]}]}""")) as AEElement
        val root = host.getFactories().getPresenterFactory().createPresenter(host, form, container)
        container.addView(root.getView())
        root.onBind()
        shadowOf(Looper.getMainLooper()).idle()
        val field = ((root.getView() as ViewGroup).getChildAt(0) as TextInputLayout).editText!!
        val code = (root.getView() as ViewGroup).getChildAt(1) as TextInputLayout

        field.setText("HR1210010051863000160")
        code.editText!!.setText("12")
        // Done on the first field checks every field of the form: the code "12" fails, so no
        // action is sent and the code field shows its label.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(emptyList<ActionAbstract>(), activity.actions)
        assertEquals("four digits", code.error?.toString())
        code.editText!!.setText("1234")
        // With "1234" both patterns pass, and the same done action now sends the form's template
        // exactly once.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("pay/iban", (activity.actions.single() as ActionRequest).tag)
    }
}
