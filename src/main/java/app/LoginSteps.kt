package app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** The steps a login (app.LoginFlow) takes around its PIN dialog and request. */
object LoginSteps {

    /**
     * Runs [step] once [activity] can show a dialog: now when it is started ([resumed]: resumed),
     * else when it gets there.
     */
    @JvmStatic
    fun runWhenReady(activity: FragmentActivity, resumed: Boolean, step: () -> Unit) {
        val state = if (resumed) Lifecycle.State.RESUMED else Lifecycle.State.STARTED
        val lifecycle = activity.lifecycle
        if (lifecycle.currentState.isAtLeast(state)) {
            step()
            return
        }
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (lifecycle.currentState.isAtLeast(state)) {
                    lifecycle.removeObserver(this)
                    step()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * The step after a successful login: runs [next]. No further step (e.g. storing a biometric
     * key through [authenticator]) is declared in the tree.
     */
    @JvmStatic
    fun afterLogin(activity: FragmentActivity, afterLogin: Boolean, authenticator: BiometricAuthenticator, credential: String?, next: () -> Unit) {
        next()
    }
}
