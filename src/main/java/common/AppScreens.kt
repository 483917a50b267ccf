package common

import android.app.Activity
import app.LoginHostActivity
import o.MainActivity

/** The activity classes behind the app's main destinations: the home host and the login host. */
class AppScreens {
    fun homeActivity(): Class<out Activity> = MainActivity::class.java

    fun loginActivityClass(): Class<out Activity> = LoginHostActivity::class.java

    /** What [activity] does when the bank says the user is not signed in. */
    fun authHelper(activity: androidx.appcompat.app.AppCompatActivity): o.AuthHelper = o.AuthHelper(activity)

    /** The screen a forgotten PIN opens inside the login: the new security PIN entry. */
    fun forgotPinFragment(): androidx.fragment.app.Fragment = app.SetNewPinFragment.newInstance(false, true)

    /** The language screen (o.LanguageSelectionFragment.newInstance gives it its flags). */
    fun languageSelectionFragment(): o.BaseBindingFragment<*> = o.AppLanguageSelectionFragment()
}
