package app

import adaptive.PresenterFactory
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import common.ElementPresenter
import core.AEInputText
import core.AEScreenData
import core.AEScreenFragment
import hr.telleza.android.ae.core.elements.AEBroadcastReceiverPresenter
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupHorizontalPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupValidatorPresenter
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEButtonPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter
import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupInputFormPresenter
import hr.telleza.android.muci.ui.adaptive.elements.input.AEInputTextPresenter
import model.AEButton
import model.AEGroupInputForm
import o.AEItemAction
import o.LabelElement
import model.AEGroupHorizontal
import o.AccountParserValidator
import o.AccountParserVertical
import o.ApiErrors
import o.AustraliaReferenceParserTemplate
import o.BroadcastReceiver
import o.ElementFactories
import o.ElementFragment
import o.LabelHtmlElement
import org.koin.core.context.GlobalContext

/** The public login screen: shows the bank's public screen with the tag in its arguments. */
class LoginScreen : Fragment() {

    interface Listener {
        fun openHome()
        fun openMoreSettings()
        fun onScreenResult(result: ScreenResult)
    }

    val screenTag: String get() = requireArguments().getString(ARG_TAG, LOGIN_TAG)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(view.id) != null) return
        val tag = screenTag
        val client = GlobalContext.get().get<AustraliaReferenceParserTemplate>()
        // The bank is asked off the main thread; the screen is shown on it.
        Thread {
            try {
                val model = AustraliaReferenceParserTemplate.RpcCalls.getScreenManagerPublic(client, tag, emptyList())
                Handler(Looper.getMainLooper()).post { show(model) }
            } catch (e: ApiErrors.ApiException) {
                Log.w("LoginScreen", "screen $tag not loaded", e)
            }
        }.start()
    }

    private fun show(model: AEScreenManager) {
        val container = view ?: return
        if (!isAdded || childFragmentManager.isStateSaved) return
        childFragmentManager.beginTransaction().replace(container.id, Content().also { it.screen = model }).commitNow()
    }

    /** The bank's screen, rendered by the built presenters (other element types: unknown). */
    class Content : AEScreenFragment<AEScreenManager, AEScreenData<AEScreenManager>>() {
        private val factory = object : PresenterFactory {
            override fun createRevealInfo(adaptiveInfo: ElementFragment, info: AEElement, parent: ViewGroup?): ElementPresenter =
                when (info.elementType()) {
                    "AEGroupVertical" -> AEGroupVerticalPresenter(adaptiveInfo, info as AccountParserVertical, parent!!)
                    "AEGroupHorizontal" -> AEGroupHorizontalPresenter(adaptiveInfo, info as AEGroupHorizontal, parent!!)
                    "AELabelHTML" -> AELabelHtmlPresenter(adaptiveInfo, info as LabelHtmlElement, parent!!)
                    "AEBroadcastReceiver" -> AEBroadcastReceiverPresenter(adaptiveInfo, info as BroadcastReceiver, parent!!)
                    "AEGroupValidator" -> AEGroupValidatorPresenter(adaptiveInfo, info as AccountParserValidator, parent!!)
                    "AEInputText" -> AEInputTextPresenter(adaptiveInfo, info as AEInputText, parent!!)
                    "AEGroupInputForm" -> AEGroupInputFormPresenter(adaptiveInfo, info as AEGroupInputForm, parent!!)
                    "AELabel" -> AELabelPresenter(adaptiveInfo, info as LabelElement, parent!!)
                    "AEButton" -> AEButtonPresenter(adaptiveInfo, info as AEButton, parent!!)
                    "AEItemAction" -> AEItemActionPresenter(adaptiveInfo, info as AEItemAction, parent!!)
                    "AEPromoBanner" -> AEPromoBannerPresenter(adaptiveInfo, info as AEPromoBanner, parent!!)
                    "AEProgressBar" -> hr.telleza.android.muci.ui.adaptive.elements.AEProgressBarPresenter(adaptiveInfo, info as app.AEProgressBar, parent!!)
                    "AEInputCheckbox" -> hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter(adaptiveInfo, info as o.TopUpParser1, parent!!)
                    "AEValueHolder" -> hr.telleza.android.muci.ui.adaptive.elements.AEValueHolderPresenter(adaptiveInfo, info as app.AEValueHolder, parent!!)
                    "AEGroupAsync" -> hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncUCIPresenter(adaptiveInfo, info as o.AccountParserAsync, parent!!)
                    "AEGroupAsyncPublic" -> hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncPublicUCIPresenter(adaptiveInfo, info as model.AEGroupAsyncPublic, parent!!)
                    "AEGroupAsyncProtected" -> hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupAsyncProtectedUCIPresenter(adaptiveInfo, info as o.AccountParserAsyncProtected, parent!!)
                    "AEDecorator" -> hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter(adaptiveInfo, info as o.Decorator, parent!!)
                    "AEDecoratorAction" -> hr.telleza.android.ae.core.elements.decorators.AEDecoratorActionPresenter(adaptiveInfo, info as o.DecoratorAction, parent!!)
                    "AEDecoratorLongClickAction" -> hr.telleza.android.ae.core.elements.decorators.AEDecoratorLongClickActionPresenter(adaptiveInfo, info as o.DecoratorLongClickAction, parent!!)
                    else -> AEUnknownPresenter(adaptiveInfo, info, parent!!)
                }
        }

        override fun getFactories() = ElementFactories(factory)
    }

    companion object {
        const val LOGIN_TAG = "dash/login"
        private const val ARG_TAG = "screenTag"

        /** The login screen, opened with the host's flags. */
        @JvmStatic
        fun createDirections(context: Context, isChangeLanguage: Boolean, isFromPrelogin: Boolean, isBanking: Boolean): Fragment =
            forTag(LOGIN_TAG).also {
                it.requireArguments().putBoolean("isChangeLanguage", isChangeLanguage)
                it.requireArguments().putBoolean("isFromPrelogin", isFromPrelogin)
                it.requireArguments().putBoolean("isBanking", isBanking)
            }

        /** A screen showing the bank's public screen [tag]. */
        @JvmStatic
        fun forTag(tag: String): LoginScreen = LoginScreen().apply {
            arguments = Bundle().apply { putString(ARG_TAG, tag) }
        }
    }
}
