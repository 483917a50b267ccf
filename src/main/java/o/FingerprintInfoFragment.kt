/*
 * Shows an info screen about turning on fingerprint use, either for login (type 1) or for payment
 * (any other type), with texts and icon chosen in initViews. The fingerprint type and the
 * activation flag come from the arguments Bundle that newInstance fills, and are read lazily on
 * first use. The analytics labels for the screen and for the accept action are built from the
 * type, isAppMode() and the activation flag. Accept and back are forwarded to an
 * ActivationListener looked up through getDataSource, and nothing is forwarded when no listener is
 * found.
 */
package o

import android.content.Context
import android.os.Bundle

open class FingerprintInfoFragment : BindingFragment<FingerprintInfoBinding>(), ConfirmActionListener {

	override val layoutId = 2131558585

	/**
	 * Computed once. isAppMode() is checked before fromActivation, so app mode wins. For example,
	 * type 2 in app mode gives the app payment label, and a null type also falls into the payment
	 * branch.
	 */
	override val screenPrimaryLabel: String by lazy {
		when (fingerprintType) {
			1 -> when {
				isAppMode() -> "prelogin:activation:app:enable+fingerprint+login"
				fromActivation -> "prelogin:activation:token:enable+fingerprint+login"
				else -> "online:token:settings:set+fingerprint+login:info"
			}
			else -> when {
				isAppMode() -> "prelogin:activation:app:enable+fingerprint+payment"
				else -> "prelogin:activation:token:enable+fingerprint+payment"
			}
		}
	}

	override val screenSecondaryLabel: String by lazy {
		when {
			fromActivation -> "activation"
			else -> "settings"
		}
	}

	/**
	 * Null when the fragment has no arguments. A missing key reads as 0, which takes the non-login
	 * branches.
	 */
	private val fingerprintType by lazy { arguments?.getInt("fingerprintType") }

	private val fromActivation by lazy { arguments?.getBoolean("isFromActivation") ?: false }

	override fun initViews(savedInstanceState: Bundle?) {
		viewBinding.listener = this

		// Only types 1 and 2 set texts and icon, so any other value keeps the layout's defaults.
		when (fingerprintType) {
			1 -> {
				viewBinding.biometricTextField.text = getString(R.string.ap_android_fingerprint_loginfp)
				viewBinding.recognitionTypeValuePropositionTextField.text = getString(R.string.ap_android_fingerprint2one_textApp)
				viewBinding.doubleOneIcon.setBackgroundResource(R.drawable.drawable_icon_finger_print)
			}

			2 -> {
				viewBinding.biometricTextField.text = getString(R.string.ap_android_fingerprint_paymentfp)
				viewBinding.recognitionTypeValuePropositionTextField.text = getString(R.string.ap_android_fingerprint2one_textAppPay)
				viewBinding.doubleOneIcon.setBackgroundResource(R.drawable.drawable_pay_fingerprint)
			}
		}
	}

	/**
	 * Hands the type back to the listener only when it is non-null, and returns true in every
	 * case.
	 */
	override fun goBack(): Boolean {
		fingerprintType?.let { fingerprintType ->
			getDataSource(null, ActivationListener::class.java)?.onFingerprintType(fingerprintType)
		}
		return true
	}

	override fun onConfirmClick() {

		// The action names mirror the branches of screenPrimaryLabel with a ":cta+accept" suffix,
		// so the two must change together.
		AnalyticsTracker.trackAction(
			context,
			when (fingerprintType) {
				1 -> when {
					isAppMode() -> "prelogin:activation:app:enable+fingerprint+login:cta+accept"
					fromActivation -> "prelogin:activation:token:enable+fingerprint+login:cta+accept"
					else -> "online:token:settings:set+fingerprint+login:info:cta+accept"
				}
				else -> when {
					isAppMode() -> "prelogin:activation:app:enable+fingerprint+payment:cta+accept"
					else -> "prelogin:activation:token:enable+fingerprint+payment:cta+accept"
				}
			},
			"activation"
		)

		getDataSource(null, ActivationListener::class.java)?.onActivate()
	}

	interface ActivationListener {

		fun onActivate()

		fun onFingerprintType(fingerprintType: Int)
	}

	companion object {

		/**
		 * JvmOverloads lets Java callers omit isFromActivation, which then defaults to true.
		 */
		@JvmOverloads
		fun newInstance(context: Context, fingerprintType: Int, isFromActivation: Boolean = true) =
			ComponentProvider.from(context)
				.fragmentFactory().fingerprintInfoFragment().apply {
					arguments = Bundle().apply {
						putInt("fingerprintType", fingerprintType)
						putBoolean("isFromActivation", isFromActivation)
					}
				} as BindingFragment<*>
	}
}
