/*
 * Shows one activation hint, taking its image and text from two typed resource arrays at the same
 * index, and picks login or activation wording from the fragment arguments. The companion
 * factories write the arguments bundle, setupViews reads it back and fills the binding, and the
 * getters give the binding's actions fixed or lazily built strings. A confirm click goes to
 * whichever ActivationHintListener ListenerLookup finds.
 */
package o

import android.os.Bundle
import app.ListenerLookup

open class ActivationHintFragment : TitledBindingFragment<ActivationHintBinding>(), ActivationHintActions {
    private val activationText: String = "activation"

    private val toolbarVisible = true
    /**
     * Built on first read from isLogin and fixed after that, so a read before setupViews sets
     * isLogin gets the non-login text.
     */
    private val loginHintText: String by lazy {
        if (isLogin) "online:token:login:confirm+flag" else "prelogin:activation:token:security+flag"
    }
    /**
     * Set from the "isLogin" argument in setupViews; it stays false when the fragment has no
     * arguments.
     */
    private var isLogin: Boolean = false
    private var isLoginState: Boolean = false
    /**
     * Same lazy rule as loginHintText: the login variant only if isLogin was already true at the
     * first read.
     */
    private val infoHintText: String by lazy {
        if (isLogin) "online:token:login:info+security+flag" else "prelogin:activation:token:info+security+flag"
    }

    final override fun setupViews(savedInstanceState: Bundle?) {
        requireBinding().setActions(this)
        val arguments = getArguments()
        isLogin = if (arguments != null) arguments.getBoolean("isLogin") else false
        val arguments2 = getArguments()
        // Without arguments the first hint, index 0, is shown.
        val hintIndex = if (arguments2 != null) arguments2.getInt("hintIndex") else 0
        isLoginState = isLogin
        // Both arrays are read at the same hintIndex, so their entries must stay in matching
        // order; a missing entry gives -1 for the image and 0 for the text.
        val hintImages = getResources().obtainTypedArray(2130903048)
        val hintTexts = getResources().obtainTypedArray(2130903042)
        val binding = requireBinding()
        binding.hintImage.setImageResource(hintImages.getResourceId(hintIndex, -1))
        binding.hintText.setText(hintTexts.getResourceId(hintIndex, 0))
        // Both ids have already been read, so the arrays are no longer used once recycled.
        hintImages.recycle()
        hintTexts.recycle()
        val arguments3 = getArguments()
        val displayActivationText = if (arguments3 != null) arguments3.getBoolean("displayActivationText") else false
        // Login wording is used only when isLogin is true and displayActivationText is false; for
        // example, isLogin true with displayActivationText true still shows the activation
        // strings.
        binding.titleText.setText(getString(if (isLogin && !displayActivationText) 2131887043 else 2131886322))
        binding.subtitleText.setText(getString(if (isLogin && !displayActivationText) 2131887042 else 2131886319))
        binding.firstInfoText.setText(getString(if (isLogin && !displayActivationText) 2131887036 else 2131886280))
        binding.secondInfoText.setText(getString(if (isLogin && !displayActivationText) 2131887018 else 2131886196))
        val arguments4 = getArguments()
        val string = arguments4?.getString("descriptionExtra")
        // Both factories below store null for "descriptionExtra", so fragments made through them
        // take the else branch.
        if (string != null) {
            val descriptionExtraText = binding.descriptionExtraText
            descriptionExtraText.setVisibility(0)
            descriptionExtraText.setText(string)
        } else {
            binding.descriptionExtraText.setVisibility(8)
        }
    }

    final override fun onConfirmClick() {
        // If no listener is found, the click does nothing.
        val listener = ListenerLookup.find(this, null, ActivationHintListener::class.java)
        if (listener != null) {
            listener.onConfirmed()
        }
    }

    final override fun isHomeAsUpHidden(): Boolean {
        // In login mode the application context is cast to InjectorApplication and its injector
        // set to null; the return value always comes from the superclass.
        if (isLogin) {
            val activity = getActivity()
            val baseInjector = if (activity != null) activity.getApplicationContext() as InjectorApplication else null
            if (baseInjector != null) {
                baseInjector.setInjector(null)
            }
        }
        return super.isHomeAsUpHidden()
    }

    interface ActivationHintListener {
        fun onConfirmed()
    }

    final override fun getLayoutId(): Int {
        return 2131558594
    }

    final override fun isToolbarVisible(): Boolean {
        return this.toolbarVisible
    }

    final override fun getTitle(): String {
        val string = getString(2131886937)
        return string
    }

    final override fun getSecondaryText(): String {
        return this.activationText
    }

    final override fun isLoginFlow(): Boolean {
        return this.isLoginState
    }

    final override fun getPrimaryText(): String {
        return this.loginHintText
    }

    final override fun getInfoText(): String {
        return this.infoHintText
    }

    companion object {
        /**
         * Builds a non-login fragment with no extra description and the activation wording.
         */
        fun newInstance(hintIndex: Int): ActivationHintFragment {
            val activationHintFragment = ActivationHintFragment()
            activationHintFragment.setArguments(createArguments(hintIndex, false, null, false))
            return activationHintFragment
        }

        // Always opens in login mode without an extra description; isLogin and descriptionExtra are not used.
        fun newLoginInstance(hintIndex: Int, isLogin: Boolean, descriptionExtra: String?, displayActivationText: Boolean): ActivationHintFragment {
            val activationHintFragment = ActivationHintFragment()
            activationHintFragment.setArguments(createArguments(hintIndex, true, null, displayActivationText))
            return activationHintFragment
        }

        /**
         * These keys must match the ones setupViews reads; a null descriptionExtra is stored as a
         * null string and read back as null.
         */
        private fun createArguments(hintIndex: Int, isLogin: Boolean, descriptionExtra: String?, displayActivationText: Boolean): Bundle {
            val bundle = Bundle()
            bundle.putInt("hintIndex", hintIndex)
            bundle.putBoolean("isLogin", isLogin)
            bundle.putString("descriptionExtra", descriptionExtra)
            bundle.putBoolean("displayActivationText", displayActivationText)
            return bundle
        }
    }
}
