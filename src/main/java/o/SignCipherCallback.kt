/*
 * Given a Cipher, records a fingerprint entry on the fragment and starts fingerprint
 * authentication with that cipher.
 */
package o

import javax.crypto.Cipher

class SignCipherCallback(private val fragment: SignFragment) : (Cipher) -> Unit {
    override fun invoke(cipher: Cipher) {
        fragment.entries.add(SignEntry(fragment.details.payload!!.key, "sign/fingerprint"))
        fragment.authenticate(useFingerprint = true, cipher = cipher)
    }
}
