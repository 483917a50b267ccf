/*
 * Shows a screen bound to a CallInfoViewModel and takes its enabled flag, label and description
 * resource from that view model. The view model is created lazily in the fragment's own store. UI
 * actions from it either notify a Listener on confirm or open a tel: link built from a
 * phone-number string resource.
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import o.KoinViewModelFactories
import o.id
import o.FragmentViewModelLazy
import o.AndroidKoinScopeExt

class CallInfoFragment : BindingFragment<CallInfoBinding>() {

    // View model held in this fragment's own store, built by the scoped factory
    private val customAttributeEncoder: Lazy<CallInfoViewModel> = run {
        // The owner lambda returns this fragment, so both the store and the factory resolve
        // against it.
        val owner: () -> id = { this }
        FragmentViewModelLazy.createViewModelLazy(
            this,
            CallInfoViewModel::class,
            { owner().viewModelStore },
            {
                KoinViewModelFactories.getViewModelFactory(
                    owner(),
                    CallInfoViewModel::class,
                    null,
                    null,
                    AndroidKoinScopeExt.getKoinScope(this)
                )
            }
        )
    }

    /**
     * Enabled and label are read from the view model once, on first access, and then cached.
     */
    private val enabled: Lazy<Boolean> = lazy { customAttributeEncoder.value.enabled }

    private val label: Lazy<String> = lazy { customAttributeEncoder.value.label }

    override val viewModel: BaseViewModel
        get() = customAttributeEncoder.value

    override val isEnabled: Boolean
        get() = enabled.value

    /**
     * Looked up on every read with getString, which needs the fragment attached to a context.
     */
    override val descriptionText: String
        get() = getString(customAttributeEncoder.value.descriptionRes)

    override val primaryText: String
        get() = label.value

    override fun initViews(savedInstanceState: Bundle?) {
        // Hands the view model to the binding so the layout can read its state.
        requireBinding().setViewModel(customAttributeEncoder.value)
    }

    override fun onAction(action: UiAction) {
        when (action) {
            is CallInfoViewModel.Action.Confirm -> {
                // If no Listener is found, the confirm is dropped.
                ListenerFinder.find(this, null, Listener::class.java)?.onConfirm()
            }
            is CallInfoViewModel.Action.Call -> {
                // The context is null while detached, and then the call action is ignored.
                val currentContext: Context? = context
                if (currentContext != null) {
                    val phoneNumber = currentContext.getString(action.phoneNumberRes)
                    // For example, a resource value of 5551234 becomes tel:5551234.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phoneNumber"))
                    // Only dial when some app can handle the tel: link
                    if (intent.resolveActivity(currentContext.packageManager) != null) {
                        currentContext.startActivity(intent)
                    }
                }
            }
            else -> super.onAction(action)
        }
    }

    override val layoutId: Int
        get() = R.layout.safe_browsing_information_dialog

    /**
     * Implemented by a host that reacts when the user confirms.
     */
    interface Listener {
        fun onConfirm()
    }

    companion object {
    }
}
