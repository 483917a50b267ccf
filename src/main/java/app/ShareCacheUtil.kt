package app

import android.content.Context
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * The cache of files handed to other apps: files are stored encrypted with a key made when this
 * object is first used, so they can be read back only while this process lives.
 */
object ShareCacheUtil {

    private val sessionKey: SecretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
    private val sessionIv: ByteArray = ByteArray(16).also { SecureRandom().nextBytes(it) }

    /** The directory of shared files, made when missing; null when it can't be made. */
    @JvmStatic
    fun cacheDir(context: Context): File? {
        val dir = File(context.cacheDir, "share")
        return if ((dir.exists() || dir.mkdirs()) && dir.isDirectory) dir else null
    }

    /** A cipher that encrypts (or, with [encrypt] false, decrypts) a file of the cache. */
    @JvmStatic
    fun cipher(context: Context, encrypt: Boolean): Cipher =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(if (encrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, sessionKey, IvParameterSpec(sessionIv))
        }
}
