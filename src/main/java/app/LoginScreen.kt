package app

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/** The public login screen: shows the bank's public screen with the tag in its arguments. */
class LoginScreen : Fragment() {

    interface Listener {
        fun openHome()
        fun openMoreSettings()
        fun onScreenResult(result: ScreenResult)
    }

    val screenTag: String get() = requireArguments().getString(ARG_TAG, LOGIN_TAG)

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
