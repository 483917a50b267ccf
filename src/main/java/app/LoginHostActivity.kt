/*
 * Hosts the login flow: the activity turns three boolean intent extras into login directions and
 * opens that screen in its fragment container. As the login screen's listener, it starts the home
 * activity on success, navigates to more settings through a stack entry, and drops language-change
 * results. The companion builds the intent, writing the extras under the same keys.
 */
package app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import common.MainApplication
import o.BindingActivity
import o.ScreenNavigator

class LoginHostActivity : BindingActivity<ActivityLoginHostBinding>(), LoginScreen.Listener {
    override fun layoutRes(): Int = 2131558438

    override fun onInitViews(savedInstanceState: Bundle?) {
        // Absent extras fall back to false, false and true.
        val toLogin = LoginScreen.createDirections(this, intent.getBooleanExtra("isChangeLanguage", false),
                intent.getBooleanExtra("isFromPrelogin", false),
                intent.getBooleanExtra("isBanking", true))
        ScreenNavigator.open(this, requireBinding().fragmentContainer.id,
                toLogin, false, null)
    }

    override fun openHome() {
        val context: Context = this
        val homeActivity = MainApplication.from(context).screens().homeActivity()
        startActivity(Intent(context, homeActivity))
        // finishAffinity also closes the activities below this one in the task, so back does not
        // return to login.
        finishAffinity()
    }

    override fun openMoreSettings() {
        navigateToStack(listOf(
                StackEntry("login/initialScreenTag", "settings/more")),
                navOptions = DefaultNavOptions.create())
    }

    override fun onScreenResult(result: ScreenResult) {
        // Results of a language change are not passed on
        if (result.key != "languageChange")
            super.onScreenResult(result)
    }

    companion object {

        fun createIntent(context: Context, isChangeLanguage: Boolean): Intent {
            return createIntentWithOptions(context, isChangeLanguage, true, true)
        }


        fun createIntentWithOptions(context: Context, isChangeLanguage: Boolean, isFromPrelogin: Boolean, isBanking: Boolean): Intent {
            return Intent(context, LoginHostActivity::class.java).putExtra("isChangeLanguage", isChangeLanguage)
                    .putExtra("isFromPrelogin", isFromPrelogin)
                    .putExtra("isBanking", isBanking)
        }
    }
}
