package hr.telleza.android.muci.ae.prelogin

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import shared.AppConfig
import shared.BaseActivity
import shared.ComponentScopes
import shared.LazyViewModel
import shared.LoginActivity
import shared.SplashViewModel
import shared.ViewModelFactories

class SplashScreenActivity : BaseActivity() {

    companion object {

    }

    private val viewModel: SplashViewModel by LazyViewModel(
        SplashViewModel::class,
        { viewModelStore },
        { ViewModelFactories.create(this, SplashViewModel::class, null, null, ComponentScopes.resolveScope(this)) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, so the choice made after the delay reflects the session state when the
        // screen was created.
        val hasSession = viewModel.hasSession()
        // After a short delay open either the home screen or the public login screen.
        Handler().postDelayed({
            val intent: Intent
            if (hasSession) {
                intent = Intent(this, AppConfig.from(this).screens().homeActivity())
            } else {
                intent = LoginActivity.createIntent(this, false)
                intent.putExtra("IS_PUBLIC_SCREEN", true)
            }
            this.startActivity(intent)
            // Also finishes the activities below this one with the same affinity, so back does not
            // return to the splash.
            finishAffinity()
        }, 1000L)
    }
}
