package o

import android.os.Bundle

public class ActivationTokenEndFragment : BaseFragment<ActivationPresenter>(), ActivationListener {

    /**
     * Interface for receiving actions triggered.
     */
    public interface ActionReceiver {

        /** Called when the action is triggered. */
        fun onAction()
    }

    private val primaryText: String

    private val secondaryText: String

    private var read: Boolean = false

    init {
        primaryText = "prelogin:activation:token:end"
        secondaryText = "activation"
    }

    override fun getPrimaryText(): String {
        return primaryText
    }

    override fun getSecondaryText(): String {
        return secondaryText
    }

    override fun isRead(): Boolean {
        return read
    }

    override fun onActionClick() {
        // The event is logged first, so the tap is tracked whether or not a receiver handles it.
        EventTracker.logEvent(getContext(), "prelogin:activation:token:end:cta+generate+token", "activation")
        // When no ActionReceiver is found, the call is skipped and the click only records the
        // tracking event.
        ComponentLocator.find(this, null, ActionReceiver::class.java)?.onAction()
    }

    override fun getLayoutId(): Int {
        return 2131558603
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ensureViewModelStore().addListener(this)
    }
}
