package app

import android.content.Context
import javax.crypto.Cipher

/** Makes the cipher of a key store key ([create]: make the key first; [strongBox]: keep it in the StrongBox). */
interface CipherFactory {
    fun createCipher(context: Context, keyAlias: String, create: Boolean, strongBox: Boolean): Cipher
}
