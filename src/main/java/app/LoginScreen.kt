package app

import adaptive.ElementPresenterFactory
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import common.ErrorDisplay
import core.AEScreenData
import core.AEScreenFragment
import o.ApiErrors
import o.ScreenClient
import o.ElementFactories
import org.koin.core.context.GlobalContext

/** The public login screen: shows the bank's public screen with the tag in its arguments. */
class LoginScreen : Fragment() {

    interface Listener {
        fun openHome()
        fun openMoreSettings()
        fun onScreenResult(result: ScreenResult)
    }

    val screenTag: String get() = requireArguments().getString(ARG_TAG, LOGIN_TAG)

    /** The id of the view the bank's screen is shown in: kept in the arguments while the screen waits on the back stack or is recreated, so it comes back into it. */
    private val contentId by lazy {
        requireArguments().getInt(ARG_CONTENT_ID).takeIf { it != 0 }
            ?: View.generateViewId().also { requireArguments().putInt(ARG_CONTENT_ID, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = contentId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(view.id) != null) return
        val tag = screenTag
        val client = GlobalContext.get().get<ScreenClient>()
        // The bank is asked off the main thread; the screen is shown on it.
        Thread {
            try {
                val model = ScreenClient.RpcCalls.getScreenManagerPublic(client, tag, emptyList())
                Handler(Looper.getMainLooper()).post { show(model) }
            } catch (e: ApiErrors.ApiException) {
                Handler(Looper.getMainLooper()).post { (activity as? ErrorDisplay.Handler)?.showError(e) }
            }
        }.start()
    }

    private fun show(model: AEScreenManager) {
        val container = view ?: return
        if (!isAdded || childFragmentManager.isStateSaved) return
        childFragmentManager.beginTransaction().replace(container.id, Content().also { it.screen = model }).commitNow()
    }

    /** The bank's screen, its elements presented by the app's presenter factory. */
    class Content : AEScreenFragment<AEScreenManager, AEScreenData<AEScreenManager>>() {
        override fun getFactories() = ElementFactories(ElementPresenterFactory)
    }

    companion object {
        const val LOGIN_TAG = "dash/login"
        private const val ARG_TAG = "screenTag"
        private const val ARG_CONTENT_ID = "contentId"

        /**
         * The host's first screen, opened with the host's flags: the language screen when the host
         * was opened to change the language (the "languageChange" command), else the login screen.
         */
        @JvmStatic
        fun createDirections(context: Context, isChangeLanguage: Boolean, isFromPrelogin: Boolean, isBanking: Boolean): Fragment =
            if (isChangeLanguage) o.LanguageSelectionFragment.newInstance(context, isChangeLanguage, isFromPrelogin, isBanking)
            else forTag(LOGIN_TAG).also {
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
