/*
 * Hosts fragments in one container. onInitViews shows the start fragment from the app component.
 * onCreateFragment then routes: a parcelable action in the intent goes to handleAction; otherwise
 * an active FlowState shows the session flow fragment; failing both, the session controller is
 * marked inactive and the activity finishes. onSessionEnded does the same deactivate-then-finish.
 */
package o

import android.os.Bundle

import hr.telleza.android.jimba.mUCI.sme.sk.R

class ContainerActivity : EidActivity<Logger>(),
    SessionFlow.Listener,
    ScreenSetup.Host {

    companion object {
        /**
         * Intent extra key holding the ContainerAction that onCreateFragment reads.
         */
        const val EXTRA_NAME = "action"
    }

    override fun getLayoutId() = R.layout.activity_container

    override fun onInitViews(savedInstanceState: Bundle?) {
        showFragment(R.id.container, MainApplication.from(this).appComponent().startFragment(), false, null)
    }

    override fun onCreateFragment(instanceId: Int) {
        val action: ContainerAction? = intent.getParcelableExtra(EXTRA_NAME)
        action?.target?.let {
            handleAction(it)
            // Returning here means an action with a target replaces the session flow entirely.
            return
        }
        if (FlowState.isActive()) {
            showFragment(R.id.container, SessionFlow.createFragment(instanceId), true, null)
        } else {
            // The session controller is resolved through the application's dispatcher
            (applicationContext as MainApplication).let {
                (MainApplication.dispatch(arrayOf<Any>(it), 1989979639, -1989979632,
                    System.identityHashCode(it)) as SessionController).setActive(false)
            }
            // The session is marked inactive before the activity closes, so nothing is left
            // flagged active.
            finish()
        }
    }

    override fun onSessionEnded() {
        (applicationContext as MainApplication).let {
            (MainApplication.dispatch(arrayOf<Any>(it), 1989979639, -1989979632,
                System.identityHashCode(it)) as SessionController).setActive(false)
        }
        // Same order as onCreateFragment: deactivate first, then finish.
        finish()
    }
}
