/*
 * Shows whether a user's token is active or blocked and offers the matching block or unblock
 * action. The state is read once from the "isBlocked" argument that newInstance stores. On click
 * it logs an analytics button event, then asks a host Callback to block or unblock.
 */
package app

import android.os.Bundle
import app.AnalyticsEventDispatcher as AnalyticsTracker
import o.BaseBindingFragment
import o.ActionClickHandler
import o.findHost

class TokenStatusFragment : BaseBindingFragment<TokenStatusBinding>(), ActionClickHandler {
    private val settingsName = "settings"
    /**
     * A missing Bundle or missing key both yield false, so the active state is the default.
     */
    private val isBlocked by lazy { arguments?.getBoolean("isBlocked") ?: false }
    override val primaryText: String
        get() = if (isBlocked) "prelogin:token:user+id:status+blocked" else "prelogin:token:user+id:status+active"
    override val secondaryText: String
        get() = settingsName
    override val isErrorState: Boolean
        get() = isBlocked

    override fun initViews(savedInstanceState: Bundle?) {
        binding.setListener(this)
    }

    override fun onActionClick() {
        AnalyticsTracker.trackButton(context, if (isBlocked) "prelogin:token:user+id:status+blocked:cta+unblock" else "prelogin:token:user+id:status+active:cta+block", settingsName)
        val callback = findHost(null, Callback::class.java)
        // When findHost finds no Callback, the click only logs the event.
        callback?.apply { if (isBlocked) onUnblockToken() else onBlockToken() }
    }

    override val layoutId: Int
        get() = 2131558607

    companion object {
        @JvmStatic
        fun newInstance(isBlocked: Boolean): TokenStatusFragment = TokenStatusFragment().also { it.arguments = Bundle().apply { putBoolean("isBlocked", isBlocked) } }
    }

    interface Callback {
        fun onBlockToken()
        fun onUnblockToken()
    }
}
