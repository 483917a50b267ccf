/*
 * Shows a splash screen and, one second after creation, opens either the home screen (when the
 * view model reports a session) or the login host marked as a public screen. It then finishes this
 * activity and those below it in the task.
 */
package hr.telleza.android.muci.ae.prelogin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import o.BaseActivity
import androidx.lifecycle.ViewModelLazy
import app.LoginHostActivity
import app.ScopeResolver
import common.MainApplication
import o.ViewModelFactories
import shared.SplashViewModel

class SplashScreenActivity : BaseActivity() {

    companion object {

    }

    private val viewModel: SplashViewModel by ViewModelLazy(
        SplashViewModel::class,
        { viewModelStore },
        { ViewModelFactories.create(this, SplashViewModel::class, null, null, ScopeResolver.resolveScope(this)) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once, before the delay, so a session that changes during the wait is not seen.
        val hasSession = viewModel.hasSession()
        // After a short delay open either the home screen or the public login screen.
        Handler().postDelayed({
            val intent: Intent
            if (hasSession) {
                intent = Intent(this, MainApplication.from(this).screens().homeActivity())
            } else {
                intent = LoginHostActivity.createIntent(this, false)
                intent.putExtra("IS_PUBLIC_SCREEN", true)
            }
            this.startActivity(intent)
            // Clears this activity and those below it with the same affinity, so going back from
            // the next screen does not land here.
            finishAffinity()
        }, 1000L)
    }
}
