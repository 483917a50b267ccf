package common

import android.app.Activity
import app.LoginHostActivity
import o.MainActivity

/** The activity classes behind the app's main destinations: the home host and the login host. */
class AppScreens {
    fun homeActivity(): Class<out Activity> = MainActivity::class.java

    fun loginActivityClass(): Class<out Activity> = LoginHostActivity::class.java
}
