package shared

import androidx.lifecycle.ViewModel
import common.MainApplication

/** Backs the splash: tells whether the application already holds a session. */
class SplashViewModel(private val application: MainApplication) : ViewModel() {
    fun hasSession(): Boolean = application.hasSession()
}
