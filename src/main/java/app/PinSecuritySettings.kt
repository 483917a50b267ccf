/*
 * Screen shown after a PIN security change; it supplies its layout and text keys and attaches
 * itself to the screen presenter in initViews.
 */
package app

import android.os.Bundle
import hr.telleza.android.jimba.mUCI.sme.sk.R

class PinSecuritySettings : BaseFragment<ScreenBinding>(), ScreenDescriptor {
    override fun onPrimaryAction() {
        // The primary action does nothing if no Callback is found.
        ListenerLookup.find(this, null, Callback::class.java)?.let {
            it.onAction()
        }
    }

    override fun getLayoutId(): Int = R.layout.onboarding_pin_security_changed_layout

    override fun getPrimaryText(): String = "online:token:settings:security:pin+changed"

    override fun getSecondaryText(): String = "settings"

    override fun initViews(savedInstanceState: Bundle?) {
        screenPresenter().attach(this)
    }

    interface Callback {
        fun onAction()
    }
}
