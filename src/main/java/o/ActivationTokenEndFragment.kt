/*
 * Shows the closing screen of token activation. The fragment registers itself as listener on its
 * binding in initViews; when its action is clicked, it records a tracked button event and passes
 * the click on to a host implementing ActionReceiver.
 */
package o

import android.os.Bundle
import app.AnalyticsEventDispatcher as EventTracker
import o.BaseBindingFragment as BaseFragment

public class ActivationTokenEndFragment : BaseFragment<FragmentActivationTokenEndBinding>(), ActivationListener {

    /**
     * Interface for receiving actions triggered.
     */
    public interface ActionReceiver {

        /** Called when the action is triggered. */
        fun onAction()
    }

    override val primaryText: String

    override val secondaryText: String

    private var read: Boolean = false

    init {
        primaryText = "prelogin:activation:token:end"
        secondaryText = "activation"
    }

    override fun isRead(): Boolean {
        return read
    }

    override fun onActionClick() {
        EventTracker.trackButton(getContext(), "prelogin:activation:token:end:cta+generate+token", "activation")
        // When findHost yields null, the safe call skips onAction, so the click is only tracked.
        findHost(null, ActionReceiver::class.java)?.onAction()
    }

    override val layoutId: Int
        get() = 2131558603

    override fun initViews(savedInstanceState: Bundle?) {
        binding.addListener(this)
    }
}
