/*
 * Runs a token QR scan screen. It attaches itself to the scan controller when its views are
 * initialised, and takes its title, message, action text and menu from resources. The settings
 * item and reset are passed to listeners looked up through FragmentUtils.
 */
package o

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import hr.telleza.android.jimba.mUCI.sme.sk.R

class TokenQrFragment : ScanBaseFragment(), ScanScreenDelegate {

    private var sessionFinished = false

    override val secondaryText: String
        get() = "trans"

    override val primaryText: String
        get() = "online:token:qr"

    /**
     * sessionFinished starts false, so tracking starts disabled.
     */
    override val trackingEnabled: Boolean
        get() = sessionFinished

    override fun initViews(savedInstanceState: Bundle?) {
        scanController().attach(this)
    }

    override fun getTitle(): String = getString(2131887643)

    override fun getMessage(): String = getString(2131887611)

    override fun getActionText(): String = getString(2131887578)

    override fun getMenuRes(): Int = 2131231486

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is set up before super so the base class sees the added item.
        addActionMenuItem.setup(activity, menu, inflater, getActivityContent()?.titleView?.text)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            // The item counts as handled even when no listener is found.
            FragmentUtils.findListener(this, null, ScanManifest::class.java)?.onSettingsSelected()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun reset() {
        // The event is tracked first; a missing listener only skips the notification that follows.
        EventTracker.instance.trackEvent(
            context,
            "online:token:qr:cta+scan",
            secondaryText
        )
        FragmentUtils.findListener(this, null, ScanResultListener::class.java)?.onScanResult()
    }

    interface ScanResultListener : ScanManifest {
        fun onScanResult()
    }
}
