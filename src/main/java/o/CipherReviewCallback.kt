/*
 * Runs once biometric authentication yields a cipher: clears the stored activation data, then
 * shows a RequestDialog that runs the cipher-based activation through CipherDeferredProvider, with
 * CipherReviewCallbackInner as its result callback.
 */
package o

import java.util.ArrayList
import javax.crypto.Cipher

internal class CipherReviewCallback(
    private val mAppManager: App,
    private val activity: BaseActivity,
    private val metadataParams: ArrayList<MetadataItem>,
    private val templateHandler: TemplateHandler,
) : (Cipher) -> Unit {

    override fun invoke(p1: Cipher) = onCipher(p1)

    fun onCipher(cipher: Cipher) {
        mAppManager.setActivationData(null)
        RequestDialog.create(
                CipherDeferredProvider(mAppManager, cipher),
                CipherReviewCallbackInner(mAppManager, metadataParams, activity, templateHandler)).showIn(activity.supportFragmentManager)
    }
}
