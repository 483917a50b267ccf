/*
 * Data binding for a PIN entry screen. It copies the title, hint, helper text, button labels,
 * header image and an optional action button from the bound fragment's screen configuration into
 * the views, and it routes three button clicks back to the fragment. State changes set bits in
 * dirtyFlags under a lock and then call requestRebind. executeBindings later takes and clears
 * those bits, decides which views to refresh and applies the values. Clicks go through
 * BindingClickListener instances, whose ids 1, 2 and 3 select the branch in onBindingClick.
 */
package o

import androidx.databinding.DataBindingComponent

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * The bindings array comes from mapBindings with 11 slots. Each index is cast to the view type the
 * base class expects, and indexes 7 to 10 are filled through viewsWithIds.
 */
class FragmentPinBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentPinBinding(
    bindingComponent, root,
    bindings[3] as StyledButton?,
    bindings[6] as StyledInputLayout?,
    bindings[9] as LinearLayout?,
    bindings[5] as StyledButton?,
    bindings[10] as PinEditText?,
    bindings[1] as StyledImageView?,
    bindings[8] as LinearLayout?,
    bindings[0] as StyledRootLayout?,
    bindings[4] as StyledTextView?,
    bindings[7] as RelativeLayout?,
    bindings[2] as StyledButton?
), BindingClickListener.Listener {

    // Bit 1: fragment changed, bit 2: full rebind, bits 4 and 8: action color absent or present
    private var dirtyFlags: Long = -1L

    private val confirmClickListener: View.OnClickListener
    private val secondaryClickListener: View.OnClickListener
    private val actionClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds))

    init {
        actionButton.setTag(null)
        confirmButton.setTag(null)
        secondaryButton.setTag(null)
        headerImage.setTag(null)
        contentView.setTag(null)
        pinInputLayout.setTag(null)
        titleView.setTag(null)
        root.setTag(R.id.dataBinding, this)

        // Each listener's id picks its branch in onBindingClick: 1 for the action button, 2 for
        // the secondary button and 3 for the confirm button.
        confirmClickListener = BindingClickListener(this, 3)
        secondaryClickListener = BindingClickListener(this, 2)
        actionClickListener = BindingClickListener(this, 1)

        // Setting only bit 2 replaces the initial -1, so the first executeBindings does a full
        // rebind, which includes attaching the click listeners.
        synchronized(this) {
            this.dirtyFlags = 2L
        }

        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val handled: Boolean
        // 20 is the binding variable id of the fragment
        if (20 == variableId) {
            setFragment(value as PinFragment?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    override fun setFragment(fragment: PinFragment?) {
        this.fragment = fragment
        synchronized(this) {
            // Bit 1 marks the fragment as changed. OR keeps any bits already pending, so several
            // calls before one rebind merge into a single pass.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so changes made during binding set
            // fresh bits and trigger another pass instead of being lost.
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val currentFragment = this.fragment
        // Screen values are recomputed only when bit 1 or bit 2 is set. Otherwise the locals keep
        // their defaults and the view updates below are skipped.
        val screenDirty = flags and 3L
        var title: String? = null
        var hint: String? = null
        var confirmText: String? = null
        var actionVisible = false
        var image: ImageSource? = null
        var actionColor: String? = null
        var helperText: String? = null
        var actionLabel: String? = null
        var hasActionColor = false
        if (screenDirty != 0L) {
            // A null fragment or screen leaves every value null or false, so the adapters below
            // receive null texts and a false visibility.
            val screen = currentFragment?.screen
            var action: BaseAction? = null
            var input: PinInputConfig? = null
            if (screen != null) {
                action = screen.action
                image = screen.image
                input = screen.input
            }
            if (action != null) {
                actionLabel = action.label
                actionColor = action.labelColor
            }
            actionVisible = action != null
            if (input != null) {
                helperText = input.helperText
                hint = input.hint
                confirmText = input.confirmText
                title = input.title
            }
            hasActionColor = actionColor != null
            // Bit 8 records that a label color exists and bit 4 that it does not. For example,
            // after init and setFragment the flags are 3, and a null labelColor makes them 7,
            // leaving bit 8 clear.
            flags = if (hasActionColor) flags or 8L else flags or 4L
        }
        // parseColor runs only when bit 8 is set, so it is never called with a null color string.
        var actionTextColor = if ((flags and 8L) != 0L) Color.parseColor(actionColor) else 0
        val bindingsDirty = flags and 3L
        if (bindingsDirty != 0L) {
            // Without a label color, the text color comes from a color resource. It is read
            // through Context.getColor on API 23 and later, and through the older
            // Resources.getColor below that.
            if (!hasActionColor) {
                val view = actionButton
                actionTextColor = if (Build.VERSION.SDK_INT >= 23) {
                    view.context.getColor(2131099724)
                } else {
                    view.resources.getColor(2131099724)
                }
            }
        } else {
            actionTextColor = 0
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((flags and 2L) != 0L) {
            this.actionButton.setOnClickListener(this.actionClickListener)
            this.confirmButton.setOnClickListener(this.confirmClickListener)
            this.secondaryButton.setOnClickListener(this.secondaryClickListener)
        }
        if (bindingsDirty != 0L) {
            TextBindingAdapters.setTextIfChanged(actionButton, actionLabel)
            this.actionButton.setTextColor(actionTextColor)
            ViewBindingAdapters.setVisible(actionButton, actionVisible)
            TextBindingAdapters.setTextIfChanged(confirmButton, confirmText)
            ViewBindingAdapters.bindImage(headerImage, image, null, null, null)
            pinInputLayout.setHint(hint)
            pinInputLayout.setHelperText(helperText)
            TextBindingAdapters.setTextIfChanged(titleView, title)
        }
    }

    override fun onBindingClick(sourceId: Int, callbackView: View) {
        when (sourceId) {
            1 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    val action = fragment.screen.action
                    if (action != null) {
                        // The action is passed on only when the host activity implements
                        // ActionHandler; otherwise the click is ignored.
                        val hostActivity = fragment.hostActivity
                        (hostActivity as? ActionHandler)?.handleAction(action)
                    }
                }
            }
            2 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // The secondary button opens PinHelpActivity, which is started from the
                    // fragment's host activity.
                    val intent = Intent(fragment.context, PinHelpActivity::class.java)
                    fragment.hostActivity.startActivity(intent)
                }
            }
            3 -> {
                val fragment = this.fragment
                if (fragment != null) {
                    // With biometrics enabled, the confirm button starts an authentication prompt
                    // instead of submitting the typed PIN. The result comes back through
                    // PinAuthErrorCallback or PinAuthSuccessCallback.
                    if (fragment.biometricEnabled) {
                        val context: Context = fragment.requireContext()
                        val appContext = context.applicationContext as MainApplication
                        val hasKey = appContext.hasStoredKey(appContext.currentUser())
                        val authenticator = fragment.biometricAuthenticator
                        val owner: PropertyOwner = fragment
                        val executor: Executor = ContextExecutors.mainExecutor(fragment.requireContext())
                        val cryptoManager = appContext.securityComponent().cryptoManager()
                        val cipherContext: Context = fragment.requireContext()
                        val keyName = fragment.biometricAuthenticator.keyName(appContext.currentUser())
                        val useStrongBox = CryptoSupport.useStrongBox()
                        // Whether a key is already stored for the current user decides
                        // noStoredKey, which is passed both to createCipher and to authenticate.
                        val noStoredKey = !hasKey
                        val cipher: Cipher = cryptoManager.createCipher(cipherContext, keyName, noStoredKey, useStrongBox)
                        val onAuthenticationError: Function2<Int, CharSequence, Unit> = PinAuthErrorCallback(fragment)
                        val onAuthenticationSucceeded: Function1<Cipher, Unit> = PinAuthSuccessCallback(fragment)
                        val cancelButtonText = fragment.getString(2131886617)

                        authenticator.authenticate(
                            owner, executor, cipher, noStoredKey,
                            onAuthenticationError, onAuthenticationSucceeded, cancelButtonText
                        )
                    } else {
                        val binding: ViewDataBinding = fragment.binding
                        // Without biometrics, the current text of the PIN field is submitted
                        // directly.
                        fragment.submitPin((binding as FragmentPinBinding).pinInput.text.toString())
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * No observable fields are bound, so field change notifications never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        // Views with ids but without bindings, mapped to their index in the bindings array
        private val viewsWithIds =
            SparseIntArray().also {
                it.put(R.id.toolbar, 7)
                it.put(R.id.reviewLabelsContainer, 8)
                it.put(R.id.enterPinContainer, 9)
                it.put(R.id.inputPin, 10)
            }
    }
}
