/*
 * Activation screen that, when Flags.isPinEntryEnabled() is true, collects a code and its
 * confirmation, and offers login and payment fingerprint checkboxes whose visibility depends on a
 * settings flag and several Flags checks. Bundle arguments written by the companion create() feed
 * the lazily computed title and back-dialog state, so they must be set before those values are
 * first read. initViews wires the inputs so each text change calls updateSubmitState, which gates
 * the submit button. onSubmit validates again, hands the code and checkbox states to a Listener
 * found through ListenerLookup, and logs tracking events. Checkbox changes and confirmed back
 * presses also reach that Listener.
 */
package o

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import kotlin.collections.listOf

/**
 * Open for subclassing, but every override shown except getTitleText is final.
 */
open class ActivationFragment : BaseScreen<ActivationBinding>(), ActivationView {
   /**
    * Host callback contract: onSubmit calls the three-argument onActivate, the login and payment
    * checkbox handlers call onActivate(type) with 1 or 2, and the exit dialog's positive button
    * calls onBackPressed.
    */
   interface Listener {
      fun onActivate(code: String, loginFingerprint: Boolean, paymentFingerprint: Boolean)

      fun onActivate(type: Int)

      fun onBackPressed()
   }

   /**
    * Set once the exit dialog is shown and cleared by either of its buttons; while set,
    * onBackPressedHandled opens no second dialog and returns false.
    */
   private var dialogShown: Boolean = false

   /**
    * Computed on first read from the app's tracking tags, keyed by isPostLogin(). It stays null
    * when there is no context or no tags, and lazy caches that null, so a read before attachment
    * fixes it.
    */
   private val activationLabel: String? by lazy {
      val context: Context? = this.getContext()
      var label: String? = null
      if (context != null) {
         // Assumes the application context implements AppComponent; otherwise this cast throws
         // ClassCastException.
         val app: AppComponent = context.getApplicationContext() as AppComponent
         val tags: TrackingTags? = app.getTrackingTags()
         if (tags != null) {
            label = tags.getActivationTag(this.isPostLogin())
         }
      }

      label
   }
   private val fragmentFlow: String = "activation"
   /**
    * Checked in priority order: manual code entry, then the ID flow (post-login and not
    * onboarding), then the dispatched flag. For example, enteredCodeManually=true with its flag on
    * yields ActivationCodeFragment even after login.
    */
   private val flowTarget: String by lazy {
      if (Flags.isActivationCodeFlowEnabled()) {
         val arguments: Bundle? = this.getArguments()
         if (arguments != null && arguments.getBoolean("enteredCodeManually")) {
            return@lazy "ActivationCodeFragment"
         }
      }
      if (Flags.isActivateWithIdFlowEnabled()) {
         val arguments: Bundle? = this.getArguments()
         if (arguments != null && !arguments.getBoolean("isOnboarding") && this.isPostLogin()) {
            return@lazy "ActivateWithIdFragment"
         }
      }
      // A false result selects the onboarding name and a true result the account name.
      if (!(Flags.dispatch(arrayOfNulls<Any>(0), 1583350999, -1583350987, System.currentTimeMillis().toInt()) as Boolean)) {
         "ActivateOnboardingFragment"
      } else {
         "ActivateAccountFragment"
      }
   }
   private val backEnabled: Boolean = true
   /**
    * False when no arguments exist. Because create() always writes the key, it otherwise mirrors
    * isBackEnabled, and it also gates the exit dialog.
    */
   private val backAvailable: Boolean by lazy {
      val arguments: Bundle? = this.getArguments()
      if (arguments != null) {
         arguments.getBoolean("isBackEnabled")
      } else {
         false
      }
   }
   /**
    * True only when Settings reports isJailbroken(). That value decides whether the fingerprint
    * checkboxes are shown and whether onSubmit reports eligible or ineligible.
    */
   private val jailbrokenFlag: Boolean by lazy {
      val context: Context? = this.getContext()
      var eligible: Boolean = false
      if (context != null) {
         val app: AppComponent = context.getApplicationContext() as AppComponent
         val settings: Settings? = app.getSettings()
         if (settings != null && settings.isJailbroken()) {
            eligible = true
         }
      }

      eligible
   }
   /**
    * Read once at construction, so the inputs, validation and submit gating all follow this
    * snapshot for the instance's lifetime.
    */
   private val flagsEnabled: Boolean = Flags.isPinEntryEnabled()

   final override fun getPrimaryText(): String? {
      return this.activationLabel
   }

   final override fun getSecondaryText(): String {
      return this.fragmentFlow
   }

   override fun getTitleText(): String {
      return this.flowTarget
   }

   final override fun getString(): String {
      return this.getString(R.string.welcome_signin)
   }

   /**
    * Always true, since backEnabled is a constant.
    */
   final override fun isHomeAsUpHidden(): Boolean {
      return this.backEnabled
   }

   /**
    * Returns the isBackEnabled argument, not jailbrokenFlag.
    */
   final override fun isJailbrokenFlag(): Boolean {
      return this.backAvailable
   }

   /**
    * Null when PIN entry is off, which matches initViews hiding both inputs in that case.
    */
   final override fun getInputField(): EditText? {
      return if (this.flagsEnabled) this.getBinding().codeInput.binding.inputLayout.editText else null
   }

   final override fun initViews(savedInstanceState: Bundle?) {
      this.getBinding().setView(this as ActivationView)
      // Without eligibility both boxes are hidden. Otherwise the payment box is hidden before
      // login when both payment flags are off, or whenever a single setting covers both, because
      // onSubmit then copies the login box's value.
      if (!this.jailbrokenFlag) {
         this.getBinding().enableCheckBox.setVisibility(8)
         this.getBinding().fingerprintCheckBox.setVisibility(8)
      } else {
         if (!this.isPostLogin() && !Flags.isFingerprintPaymentEnabled() && !Flags.isFingerprintPaymentAvailable()) {
            this.getBinding().fingerprintCheckBox.setVisibility(8)
         } else if (Flags.isSingleFingerprintSetting()) {
            this.getBinding().fingerprintCheckBox.setVisibility(8)
         }
      }

      // The code field checks minimum length, and the confirm field checks equality against the
      // code's current text. Both text listeners re-run updateSubmitState so the button tracks
      // either field.
      if (this.flagsEnabled) {
         val codeInput: CodeInputView = this.getBinding().codeInput
         codeInput.setMaxLength(InputLimits.MAX_LENGTH)
         codeInput.setOnTextChanged { _: CodeInputView, _: String -> this.updateSubmitState() }
         codeInput.validators.add(CodeInputView.Validation.Rule(3) { code: String ->
            val error: Int? = PinValidator.checkLength(PinCode.of(code), InputLimits.MIN_LENGTH)
            if (error != null) this.getString(error) else null
         })
         val confirmInput: CodeInputView = this.getBinding().confirmInput
         confirmInput.setMaxLength(InputLimits.MAX_LENGTH)
         confirmInput.validators.add(CodeInputView.Validation.Rule(3) { confirmation: String ->
            val error: Int? = PinValidator.checkConfirmation(
               PinCode.of(this.getBinding().codeInput.getText()),
               PinCode.of(confirmation)
            )
            if (error != null) this.getString(error) else null
         })
         confirmInput.setOnEditorAction { _: CodeInputView, _: Int, _: String ->
            KeyboardUtils.hideKeyboard(this.getActivity())
         }
         confirmInput.setOnTextChanged { _: CodeInputView, _: String -> this.updateSubmitState() }
      } else {
         this.getBinding().codeInput.setVisibility(8)
         this.getBinding().confirmInput.setVisibility(8)
         // With PIN entry off, no text listener exists to enable the button, so it is enabled once
         // here.
         this.updateSubmitState()
         this.getBinding().messageView.setText(R.string.activation_message)
      }
   }

   /**
    * Does nothing unless the submit button is enabled. Confirmation is checked again here; on a
    * mismatch the error lands on confirmInput and the listener is skipped, but the tracking below
    * still runs.
    */
   final override fun onSubmit() {
      var error: Int? = null
      val listener: Listener? = ListenerLookup.find(this, null, Listener::class.java)
      if (this.getBinding().submitButton.isEnabled()) {
         // A null code reaches the listener as an empty string.
         val code: String = this.getBinding().codeInput.getText() ?: ""

         val loginChecked: Boolean = this.getBinding().enableCheckBox.isChecked()
         // With a single fingerprint setting, the hidden payment box is ignored and the login
         // value is used for both.
         val paymentChecked: Boolean = if (Flags.isSingleFingerprintSetting()) {
            loginChecked
         } else {
            this.getBinding().fingerprintCheckBox.isChecked()
         }

         if (this.flagsEnabled) {
            val pin: PinCode = PinCode.of(code)
            val confirmation: PinCode = PinCode.of(this.getBinding().confirmInput.getText())
            error = PinValidator.checkConfirmation(pin, confirmation)
         }

         if (error == null) {
            if (listener != null) {
               listener.onActivate(code, loginChecked, paymentChecked)
            }
         } else {
            this.getBinding().confirmInput.setError(this.getString(error))
         }

         val context: Context? = this.getContext()
         if (context != null) {
            val app: AppComponent = context.getApplicationContext() as AppComponent
            val tags: TrackingTags? = app.getTrackingTags()
            if (tags != null) {
               val token: String? = tags.getToken()
               if (token != null) {
                  LifecycleProxy.INSTANCE.log(this.getContext(), token, "activation")
               }
            }
         }

         // After login, this sends one fingerprint event and returns; before login, logFingerprint
         // is used instead. Example: eligible with login checked and payment unchecked gives 1:0,
         // while ineligible gives n:n whatever the boxes show.
         if (this.isPostLogin()) {
            val eventContext: Context? = this.getContext()
            val eligible: Boolean = this.jailbrokenFlag
            val loginState: String = if (eligible) (if (loginChecked) "1" else "0") else "n"
            val paymentState: String = if (eligible) (if (paymentChecked) "1" else "0") else "n"
            LifecycleProxy.sendEvent(
               LifecycleProxy.INSTANCE,
               eventContext,
               "crmb.fingerprint.enable",
               listOf(
                  EventParam("crmb.fingerprint.eligible", if (eligible) "eligible" else "ineligible"),
                  EventParam("crmb.fingerprint.enable", loginState + ":" + paymentState),
                  EventParam("crmb.fingerprint.action", "1")
               )
            )
            return
         }
         LifecycleProxy.INSTANCE.logFingerprint(this.getContext(), this.jailbrokenFlag, loginChecked, paymentChecked)
      }
   }

   /**
    * Always enabled when PIN entry is off. Otherwise both texts must be non-null, at least
    * InputLimits.MIN_LENGTH long and identical, so long-enough but different texts such as 1234
    * and 1235 keep it disabled.
    */
   private fun updateSubmitState() {
      if (!this.flagsEnabled) {
         this.getBinding().submitButton.setEnabled(true)
      } else {
         val codeLength: Int? = this.getBinding().codeInput.getText()?.length
         val confirmLength: Int? = this.getBinding().confirmInput.getText()?.length
         val enabled: Boolean = !(codeLength == null || confirmLength == null
               || codeLength < InputLimits.MIN_LENGTH
               || confirmLength < InputLimits.MIN_LENGTH
               || this.getBinding().codeInput.getText() != this.getBinding().confirmInput.getText())
         this.getBinding().submitButton.setEnabled(enabled)
      }
   }

   /**
    * Only switching the login box on notifies the listener, with type 1; before login, both on and
    * off are logged.
    */
   final override fun onEnableChanged(enabled: Boolean) {
      if (enabled) {
         val listener: Listener? = ListenerLookup.find(this, null, Listener::class.java)
         if (listener != null) {
            listener.onActivate(1)
         }
      }
      if (!this.isPostLogin()) {
         LifecycleProxy.INSTANCE.log(
            this.getContext(),
            if (enabled) "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+login+on" else "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+login+off",
            this.fragmentFlow
         )
      }
   }

   /**
    * Follows the same pattern as onEnableChanged, with type 2 for payment.
    */
   final override fun onPaymentChanged(enabled: Boolean) {
      if (enabled) {
         val listener: Listener? = ListenerLookup.find(this, null, Listener::class.java)
         if (listener != null) {
            listener.onActivate(2)
         }
      }
      if (!this.isPostLogin()) {
         LifecycleProxy.INSTANCE.log(
            this.getContext(),
            if (enabled) "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+payment+on" else "prelogin:activation:token:create+pin+code:sdr+enable+fingerprint+payment+off",
            this.fragmentFlow
         )
      }
   }

   /**
    * Returns true when the back press was consumed by showing the dialog. It returns false when
    * the flag is off, isBackEnabled was false, or a dialog is already showing.
    */
   final override fun onBackPressedHandled(): Boolean {
      if (Flags.isExitDialogEnabled() && !this.dialogShown && this.backAvailable) {
         // Not cancelable, so only the two buttons close it and clear dialogShown, and only the
         // positive button forwards to Listener.onBackPressed.
         AlertDialog.Builder(this.getContext())
            .setTitle(2131886337)
            .setMessage(2131886274)
            .setPositiveButton(2131886535) { _, _ ->
               val listener: Listener? = ListenerLookup.find(this, null, Listener::class.java)
               if (listener != null) {
                  listener.onBackPressed()
               }
               this.dialogShown = false
            }
            .setNegativeButton(2131886515) { _, _ ->
               this.dialogShown = false
            }
            .setCancelable(false)
            .create()
            .show()
         this.dialogShown = true
         return true
      }

      return false
   }

   final override fun getLayoutId(): Int {
      return R.layout.activation
   }

   companion object {
      /**
       * Obtains the instance from the app's fragment factory rather than a constructor, then
       * attaches the three arguments the lazy properties read. The final cast assumes the factory
       * returns a ScreenFragment.
       */
      fun create(
         context: Context,
         enteredCodeManually: Boolean,
         isOnboarding: Boolean,
         isBackEnabled: Boolean
      ): ScreenFragment<*> {
         val fragment: BaseFragment = AppComponent.from(context).getFragments().createActivationFragment()
         val bundle = Bundle()
         bundle.putBoolean("enteredCodeManually", enteredCodeManually)
         bundle.putBoolean("isOnboarding", isOnboarding)
         bundle.putBoolean("isBackEnabled", isBackEnabled)
         fragment.setArguments(bundle)
         return fragment as ScreenFragment<*>
      }
   }

}
