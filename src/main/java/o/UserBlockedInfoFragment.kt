/*
 * Shows the blocked-user info screen and registers itself as the binding's callbacks. Each of its
 * two buttons logs a fixed analytics event under the "info" section and then forwards to the
 * host's Callbacks. ctaEnabled starts false and is never changed here, so hasCta returns false.
 */
package o

import android.os.Bundle

class UserBlockedInfoFragment : BaseFragment<FragmentUserBlockedInfoBinding>(), ReportingListener {
    private var ctaEnabled: Boolean = false

    private val trackingPage: String = "prelogin:token:user+id+blocked:info"

    private val trackingSection: String = "info"

    override fun getTrackingPage(): String {
        return trackingPage
    }

    override fun getTrackingSection(): String {
        return trackingSection
    }

    override fun hasCta(): Boolean {
        return ctaEnabled
    }

    override fun initViews(savedInstanceState: Bundle?) {
        requireBinding().setCallbacks(this)
    }

    override fun onUnblockClicked() {
        AnalyticsLogger.log(getContext(), "prelogin:token:user+id+blocked:info:cta+unblock+process", "info")
        // If no Callbacks implementation is found, the click only logs the event.
        val listener = ListenerLocator.find(this, null, Callbacks::class.java)
        listener?.onUnblock()
    }

    override fun onContinueClicked() {
        AnalyticsLogger.log(getContext(), "prelogin:token:user+id+blocked:info:cta+continue+token", "info")
        val listener = ListenerLocator.find(this, null, Callbacks::class.java)
        listener?.onContinue()
    }

    override fun getLayoutId(): Int {
        return 2131558606
    }

    interface Callbacks {

        fun onUnblock()

        fun onContinue()
    }

    companion object
}
