/*
 * Handles the parameter list returned by the PIN request. If the status value is "false", the
 * screen closes with the reject action; otherwise the PIN parameter is decrypted with the session
 * key that CardPinFragment generated, and the PIN is shown in pinView. Keys and decryption come
 * from the fragment's PinCrypto and the views from its binding, so this must run while the
 * fragment's view exists.
 */
package o

import android.view.View

class ExitInfoHelper(
    private val fragment: CardPinFragment,
    private val sessionKey: ByteArray
) : (List<Parameter>) -> Unit {

    /**
     * The status check ignores case, so "FALSE" also rejects; a missing value or any other text
     * goes on to the PIN.
     */
    override fun invoke(otp0: List<Parameter>) {
        CardPinFragment.pinCryptoOf(fragment)
            .statusKey()?.let { valueIds ->
                if (otp0.findValue(
                        valueIds
                    )?.equals("false", true) == true
                ) {
                    fragment.data
                        .rejectAction?.let {
                            fragment.closeScreen()
                            fragment.handleAction(it)
                        }
                    // Returns even when rejectAction is null, so a rejected status never shows a
                    // PIN.
                    return
                }
            }

        // Without a PIN key the first returned parameter is taken.
        otp0.find {
            val pinKey = CardPinFragment.pinCryptoOf(
                fragment
            ).pinKey()
            // The key must equal pinKey exactly, case included.
            pinKey == null || it.key.equals(pinKey, false)
        }?.value?.let {
            val otp = CardPinFragment.pinCryptoOf(
                fragment
            ).decrypt(it, sessionKey, otp0)
            fragment.data
                .buttonAction?.let { response ->
                    CardPinFragment.bindingOf(
                        fragment
                    ).actionButton.visibility = View.VISIBLE
                    CardPinFragment.bindingOf(
                        fragment
                    ).actionButton.text = response.title
                    CardPinFragment.bindingOf(
                        fragment
                    ).actionButton.setOnClickListener {
                        fragment.closeScreen()
                        fragment.handleAction(response)
                    }
                }
            // The character count follows the decrypted text, so an empty decrypt result shows
            // zero characters.
            CardPinFragment.bindingOf(fragment).pinView
                .setNumberOfChars(otp.length)
            CardPinFragment.bindingOf(fragment).pinView
                .setText(otp)

            fragment.binding.let {
                // The PIN is unmasked only while the reveal button is held.
                it.revealButton.setOnTouchListener { _, event ->
                    CardPinFragment.onPinTouch(fragment, event)
                }
            }
        }
    }
}
