/*
 * Turns an encrypted barcode element into the plain code string that the barcode base presenter
 * draws. getCode reads a key from the application's secure storage under "AES" and the model's
 * keyId, Base64-decodes the element data, and passes both to a decryption method looked up by
 * reflection, along with the element text, crypto parameters and a block size. The decrypted bytes
 * are read as UTF-8 JSON, and its "Code" field becomes the barcode. Optional amount and currency
 * fields also make the statement views visible.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import model.AEBarcodeEncrypted
import o.ElementFragment
import common.MainApplication as App
import common.SecureStorage
import o.ClassTable as ClassResolver
import hr.telleza.android.muci.R
import java.lang.reflect.Method
import org.json.JSONException
import org.json.JSONObject

/**
 * Presenter for barcode elements with encrypted data.
 */
class AEBarcodeEncryptedPresenter(
        fragment: ElementFragment,
        element: AEBarcodeEncrypted,
        container: ViewGroup)
    : AEBarcodePresenter<AEBarcodeEncrypted>(fragment, element, container) {
    override fun getCode(): String? = fragment.activity?.let {
        val application: SecureStorage = it.applicationContext as App
        // With no stored key, or no activity, getCode returns null and AEBarcodePresenter.onBound
        // draws nothing.
        val key = application.readKey("AES", model.keyId, false) ?: return null
        // the decrypting object is looked up by reflection
        val decryptor = (ClassResolver.resolve(7236, 19, 0.toChar()) as Class<*>).getField("INSTANCE").get(null)
        val keyData = Base64.decode(model.data, Base64.DEFAULT)
        val elementText = AEBarcodeEncrypted.dispatch(arrayOf<Any>(model), -741576092, 741576092,
                System.identityHashCode(model)) as String?
        val iv = application.getCryptoParams()
        // Integer division by 8, so a count of 256 gives 32 and a count of 260 also gives 32.
        val blockSize = model.count / 8

        // This call sits outside the try below, so decryption exceptions are caught here and give null.
        val decrypted = try {
            decryptPayload(decryptor, key, keyData, elementText, iv, blockSize)
        } catch (e: Exception) {
            null
        } ?: return null
        // Always decoded as UTF-8, whatever the platform default charset is.
        val decryptedString = String(decrypted, Charsets.UTF_8)
        try {
            val json = JSONObject(decryptedString)
            var amount = ""
            var currency = ""

            // Each field has its own catch, so a missing field stays an empty string and does not
            // abort the parse.
            try {
                amount = json.getString("Amount")
            } catch (exception : JSONException) {
            }

            try {
                currency = json.getString("Curr")
            } catch (exception : JSONException) {
            }

            //display amount and currency when the payload contains them
            if (amount.isBlank() && currency.isBlank()) {
                // When both values are blank, only the code is returned and the statement views
                // are left as the layout set them.
                return@let json.getString("Code")
            } else {
                // When either value is present, both are shown joined by a space. For example,
                // amount "10.00" with no currency shows "10.00 ".
                binding.statement.visibility = View.VISIBLE
                binding.statement.setText(R.string.statement)
                binding.amount.visibility = View.VISIBLE
                binding.amount.text = "$amount $currency"
                binding.title.visibility = View.VISIBLE
                binding.label.visibility = View.VISIBLE
                binding.description.visibility = View.VISIBLE

                // If "Code" is missing, this throws after the views are already visible; the outer
                // catch then returns null.
                return@let json.getString("Code")
            }
        } catch (e : Exception) {
            // Malformed JSON, or any other failure while reading it, ends in null.
            return null
        }
    }

    /**
     * Invokes the decryption method, resolved by reflection and cached.
     */
    private fun decryptPayload(decryptor: Any?, key: ByteArray, keyData: ByteArray, text: String?, iv: Any?,
                               blockSize: Int): ByteArray? {
        try {
            // The Method is stored in the cache under a fixed key, so later calls skip the
            // reflective lookup.
            var method = ClassResolver.cache.get(-691542912)
            if (method == null) {
                method = (ClassResolver.resolve(7236, 19, 0.toChar()) as Class<*>).getMethod("write",
                        ByteArray::class.java, ByteArray::class.java, Boolean::class.javaPrimitiveType,
                        String::class.java, ClassResolver.resolve(2220, 31, 12021.toChar()) as Class<*>,
                        Int::class.javaPrimitiveType)
                ClassResolver.cache.put(-691542912, method)
            }
            return (method as Method).invoke(decryptor, key, keyData, false, text, iv, blockSize) as ByteArray?
        } catch (e: Throwable) {
            // Reflection wraps the invoked method's exceptions in InvocationTargetException.
            // Rethrowing the cause passes the decryptor's own exception to getCode, which turns it
            // into null.
            throw e.cause ?: e
        }
    }

    companion object
}
