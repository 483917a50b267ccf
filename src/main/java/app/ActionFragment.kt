/*
 * Shows a screen whose primary and secondary actions go to a Listener found through
 * ListenerLookup; title and layout come from fixed resource ids.
 */
package app

import android.os.Bundle

class ActionFragment : BaseFragment<FragmentActionScreenBinding>(), ActionCallback {
    private val enabled: Boolean = true

    /**
     * Since enabled is a constant true, this always reports the fragment as enabled.
     */
    override fun isEnabled(): Boolean = enabled

    override fun title(): String = getString(2131886938)

    override fun initViews(savedInstanceState: Bundle?) {
        presenter().attach(this)
    }

    // Actions are forwarded to the listener found for this fragment, if there is one.
    override fun onPrimaryAction() {
        ListenerLookup.find(this, null, Listener::class.java)?.onPrimaryClick()
    }

    override fun onSecondaryAction() {
        ListenerLookup.find(this, null, Listener::class.java)?.onSecondaryClick()
    }

    override fun getLayoutId(): Int = 2131558572

    interface Listener {
        fun onSecondaryClick()
        fun onPrimaryClick()
    }

    companion object
}
