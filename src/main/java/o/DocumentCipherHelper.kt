/*
 * Creates AES ciphers for document data and finds a "docs" folder under the app cache directory.
 * createCipher gets key material from shared preferences through loadKeyBytes, which creates and
 * stores it when absent, and splits it into a key and an IV. It then gets and initialises the
 * Cipher by reflection, using a transformation, class name and method names that decodeString and
 * decryptInts produce at run time. Both decoders read state that the object's init block sets:
 * intTable, charTable, seed and the branch flags. They look up helper methods through
 * DynClassLoader and keep them in DynClassLoader.methodCache under fixed keys, so each class is
 * loaded only once.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.io.File
import java.lang.reflect.Method
import java.security.Key
import java.security.spec.AlgorithmParameterSpec

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

object DocumentCipherHelper {

    /**
     * unpackLookupName reads running-sum steps from this table, starting at index off+5. Because
     * the table is empty, only calls that build a one-byte name run without indexing into it.
     */
    private val shiftTable: ByteArray = byteArrayOf()

    /**
     * Null until initIntTable runs. decryptInts maps each entry and uses the results as its round
     * keys, so a usable table needs at least 18 entries.
     */
    private var intTable: IntArray? = null
    private var charTable: CharArray? = null
    /**
     * decodeString does not subtract this value directly. It passes it through a reflected call
     * and subtracts the result from every looked-up char.
     */
    private var seed = 0
    /**
     * decodeString picks its input by these flags: the byte array when useStringKey is set, else
     * the char array when readFlag is set, else the int array.
     */
    private var useStringKey = false
    private var readFlag = false

    init {
        // initIntTable and initKeys must both run before any decode, because the decoders read the
        // tables, seed and flags that they set.
        initIntTable()
        initKeys()
        KeyEvent.keyCodeFromString("")
    }

    private fun initIntTable() { intTable = intArrayOf() }

    private fun initKeys() {
        charTable = charArrayOf()
        seed = 65370495
        useStringKey = true
        readFlag = true
    }

    // Builds a method name from running sums over the shift table.
    private fun unpackLookupName(off: Byte, len: Byte, stride: Short): String {
        val table: ByteArray? = shiftTable
        // The first output byte is len*4+109. idx is incremented before each read, so table reads
        // begin at off+5.
        var value = len * 4 + 109
        var idx = off + 4
        // size is 1 - 3*stride. A stride of 0 gives 1 and a stride of -1 gives 4. Any positive
        // stride makes size negative, so the ByteArray allocation throws
        // NegativeArraySizeException.
        val size = 1 - stride * 3
        val b = ByteArray(size)
        if (table == null) {
            value = idx + size
        }
        var i = 0
        // Each byte is the previous byte plus the next table entry. For example, off -1 and stride
        // -1 give size 4; the bytes are value, then value+table[4], +table[5] and +table[6]. The
        // return on size comes before the read, so a size of 1 never touches the table. ISO-8859-1
        // turns each byte into exactly one char.
        while (true) {
            val next = i + 1
            b[i] = value.toByte()
            if (next == size) {
                return b.toString(Charsets.ISO_8859_1)
            }
            idx++
            i = next
            value += table!![idx]
        }
    }

    // Decodes a string packed as pairs of ints through a 16-round Feistel network.
    private fun decryptInts(n: Int, src: IntArray, out: Array<Any?>) {
        val h = CipherState()
        val cA = CharArray(4)
        val cB = CharArray(src.size * 2)
        var keys = intTable
        if (keys != null) {
            // Each table entry goes through a reflected static int-to-int method. The Method is
            // fetched once and stored under a fixed cache key, so later entries and later calls
            // skip the class load.
            val mapped = IntArray(keys.size)
            for (i in keys.indices) {
                mapped[i] = try {
                    var method = DynClassLoader.methodCache.get(1315101484)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = DynClassLoader.loadClass(
                            minVolume.compareTo(0.0f) + 506,
                            14 - (ViewConfiguration.getScrollBarSize() shr 8),
                            PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar()
                        ) as Class<*>
                        val lookupOffset: Byte = -1
                        val lookupBase = (lookupOffset + 1).toByte()
                        method = cls.getMethod(
                            unpackLookupName(lookupOffset, lookupBase, lookupBase.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        DynClassLoader.methodCache.put(1315101484, method)
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions that the target throws. Rethrowing the cause
                    // lets callers see the original exception, and falling back to e covers lookup
                    // failures that have no cause.
                    throw e.cause ?: e
                }
            }
            keys = mapped
        }
        // Only the size of this first mapped copy is used. The round keys themselves come from the
        // second mapping below.
        val length = keys!!.size
        val t = IntArray(length)
        var source = intTable
        if (source != null) {
            val mapped = IntArray(source.size)
            for (i in source.indices) {
                mapped[i] = try {
                    var method = DynClassLoader.methodCache.get(1315101484)
                    if (method == null) {
                        val cls = DynClassLoader.loadClass(
                            View.getDefaultSize(0, 0) + 506,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 14,
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        val lookupOffset: Byte = -1
                        val lookupBase = (lookupOffset + 1).toByte()
                        method = cls.getMethod(
                            unpackLookupName(lookupOffset, lookupBase, lookupBase.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        DynClassLoader.methodCache.put(1315101484, method)
                    }
                    (method as Method).invoke(null, source[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            source = mapped
        }
        // Both copies come from the same intTable, so length matches and arraycopy fills t
        // completely.
        System.arraycopy(source!!, 0, t, 0, length)
        h.index = 0
        // Each pass consumes two ints, src[index] and src[index+1], so an odd-length src would
        // read past its end.
        while (h.index < src.size) {
            cA[0] = (src[h.index] shr 16).toChar()
            cA[1] = src[h.index].toChar()
            cA[2] = (src[h.index + 1] shr 16).toChar()
            cA[3] = src[h.index + 1].toChar()
            // Splitting into 16-bit chars and putting them back together rebuilds each int
            // exactly. For example, 0x12345678 becomes 0x1234 and 0x5678, then 0x12345678 again.
            h.left = (cA[0].code shl 16) + cA[1].code
            h.right = (cA[2].code shl 16) + cA[3].code
            // t is permuted before each block and again after it. Decoding depends on this order,
            // because each block uses the key order left by the previous one.
            CipherState.permuteKeys(t)
            // Sixteen rounds use t[0] to t[15] and the final step uses t[16] and t[17], which is
            // why t needs at least 18 entries.
            for (i in 0..15) {
                h.left = h.left xor t[i]
                val u = CipherState.roundValue(h.left)
                val r = try {
                    var method = DynClassLoader.methodCache.get(-1327243688)
                    if (method == null) {
                        method = (DynClassLoader.loadClass(
                            KeyEvent.normalizeMetaState(0) + 8380,
                            View.resolveSize(0, 0) + 15,
                            (Color.red(0) + 48460).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        DynClassLoader.methodCache.put(-1327243688, method)
                    }
                    (method as Method).invoke(null, h, u, h, h) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                h.left = h.right; h.right = r
            }
            // Swapping after the loop cancels the swap made in the last round, as in a Feistel
            // network, before the two final key whitenings.
            val tmp = h.left; h.left = h.right; h.right = tmp
            h.right = h.right xor t[16]; h.left = h.left xor t[17]
            // ushr takes the high 16 bits without sign extension, so negative halves still split
            // into the right chars.
            cA[0] = (h.left ushr 16).toChar()
            cA[1] = h.left.toChar()
            cA[2] = (h.right ushr 16).toChar()
            cA[3] = h.right.toChar()
            CipherState.permuteKeys(t)
            // Each block writes four chars starting at index*2. The index must therefore advance
            // by two per block to keep the output contiguous inside cB, which holds src.size*2
            // chars.
            cB[h.index * 2] = cA[0]
            cB[h.index * 2 + 1] = cA[1]
            cB[h.index * 2 + 2] = cA[2]
            cB[h.index * 2 + 3] = cA[3]
            // Advances the block index.
            try {
                var method = DynClassLoader.methodCache.get(597032870)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (DynClassLoader.loadClass(
                        6937 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        40 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (1 - scrollFriction.compareTo(0.0f)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DynClassLoader.methodCache.put(597032870, method)
                }
                (method as Method).invoke(null, h, h)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first n chars are kept, which trims block padding. For example, a src of 4 ints
        // yields 8 chars and n=5 keeps 5. n larger than src.size*2 throws.
        out[0] = String(cB, 0, n)
    }

    // Decodes a string by reverse lookup in the character table, shifted by the seed.
    private fun decodeString(encoded: ByteArray?, encodedInts: IntArray?, offset: Int, encodedChars: CharArray?, out: Array<Any?>) {
        // The cursor holds limit and position. The reflected advance call reads and updates them,
        // which is why the cursor object itself is passed in.
        val cm = CharCursor()
        var c = charTable
        if (c != null) {
            val length = c.size
            val copy = CharArray(length)
            for (i in 0 until length) {
                // Every table char goes through a reflected int-to-char method before use. The
                // copy replaces c, so lookups see only the mapped chars.
                copy[i] = try {
                    var method = DynClassLoader.methodCache.get(-1887949548)
                    if (method == null) {
                        method = (DynClassLoader.loadClass(
                            2020 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            View.resolveSizeAndState(0, 0, 0) + 66,
                            (ExpandableListView.getPackedPositionChild(0L) + 27188).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        DynClassLoader.methodCache.put(-1887949548, method)
                    }
                    (method as Method).invoke(null, c[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            c = copy
        }
        val seedInt = try {
            var method = DynClassLoader.methodCache.get(-133138988)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (DynClassLoader.loadClass(
                    View.combineMeasuredStates(0, 0) + 7413,
                    globalActionKeyTimeout.compareTo(0L) + 31,
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1724).toChar()
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                DynClassLoader.methodCache.put(-133138988, method)
            }
            (method as Method).invoke(null, seed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // initKeys sets useStringKey to true and nothing else changes it, so this byte branch is
        // the one that runs. The array for whichever branch runs must be non-null, or !! throws.
        if (useStringKey) {
            cm.limit = encoded!!.size
            val result = CharArray(cm.limit)
            cm.position = 0
            while (cm.position < cm.limit) {
                // The input is read back to front: with limit 3, position 0 reads encoded[2] and
                // position 2 reads encoded[0]. Bytes can be negative, so offset is added to bring
                // byte+offset inside charTable's range.
                result[cm.position] = (c!![encoded[cm.limit - 1 - cm.position] + offset].code - seedInt).toChar()
                // Advances the cursor position.
                try {
                    var method = DynClassLoader.methodCache.get(-780183862)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (DynClassLoader.loadClass(
                            6534 - KeyEvent.normalizeMetaState(0),
                            scrollFriction.compareTo(0.0f) + 20,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynClassLoader.methodCache.put(-780183862, method)
                    }
                    (method as Method).invoke(null, cm, cm)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        if (readFlag) {
            cm.limit = encodedChars!!.size
            val result = CharArray(cm.limit)
            cm.position = 0
            while (cm.position < cm.limit) {
                // Unlike the byte branch, the char branch subtracts offset from each char code
                // before indexing the table.
                result[cm.position] = (c!![encodedChars[cm.limit - 1 - cm.position].code - offset].code - seedInt).toChar()
                // Advances the cursor position.
                try {
                    var method = DynClassLoader.methodCache.get(-780183862)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (DynClassLoader.loadClass(
                            zoomControlsTimeout.compareTo(0L) + 6533,
                            22 - elapsedRealtime.compareTo(0L),
                            Drawable.resolveOpacity(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DynClassLoader.methodCache.put(-780183862, method)
                    }
                    (method as Method).invoke(null, cm, cm)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
            return
        }
        cm.limit = encodedInts!!.size
        val result = CharArray(cm.limit)
        cm.position = 0
        while (cm.position < cm.limit) {
            result[cm.position] = (c!![encodedInts[cm.limit - 1 - cm.position] - offset].code - seedInt).toChar()
            // This int branch advances the cursor itself instead of through the reflected call
            // that the other two branches use.
            cm.position = cm.position + 1
        }
        out[0] = String(result)
    }

    @JvmStatic
    fun docsDir(context: Context): File? = ensureDocsDir(context, true)

    private fun ensureDocsDir(context: Context, create: Boolean): File? {
        // The folder sits under the app cache directory, so the system may clear it together with
        // the cache.
        val d = File(context.cacheDir, "/docs/")
        // Returns null if the folder is missing and cannot be created, or if the path exists as
        // something other than a directory.
        return if (!d.exists() && !d.mkdirs()) null else d.takeIf { it.isDirectory }
    }

    // Returns an AES cipher initialised in encrypt mode (enc) or decrypt mode with the stored key and IV, or null if no key is available.
    @JvmStatic
    fun createCipher(context: Context, enc: Boolean): Cipher? {
        // If no key material is available, this returns null before any Cipher lookup.
        val kb = loadKeyBytes(context) ?: return null
        var cipher: Cipher? = null
        // Bytes 0 to 15 become the AES key and bytes 16 to 31 the IV. Fewer than 32 bytes makes
        // these constructors throw IllegalArgumentException, which is outside the try blocks and
        // so reaches the caller.
        val k = SecretKeySpec(kb, 0, 16, "AES")
        val spec = IvParameterSpec(kb, 16, 16)
        try {
            val transformationOut = arrayOfNulls<Any>(1)
            // The transformation string is decoded and interned before it is passed to the
            // reflected factory below.
            decodeString(byteArrayOf(), null, 127 - (ViewConfiguration.getTapTimeout() shr 16), null, transformationOut)
            val transformation = (transformationOut[0] as String).intern()
            try {
                val classNameOut = arrayOfNulls<Any>(1)
                // Both the class name and the static factory method name are decoded at run time.
                // The factory is then called with the transformation to get the Cipher.
                decryptInts((ViewConfiguration.getPressedStateDuration() shr 16) + 19, intArrayOf(), classNameOut)
                val cipherClass = Class.forName(classNameOut[0] as String)
                val methodNameOut = arrayOfNulls<Any>(1)
                decryptInts(View.combineMeasuredStates(0, 0) + 11, intArrayOf(), methodNameOut)
                cipher = cipherClass.getMethod(methodNameOut[0] as String, String::class.java)
                    .invoke(null, transformation) as Cipher
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } catch (e: Exception) {
            // Any Exception in this stage returns null, because cipher is still unassigned. An
            // Error rethrown from the inner catch is not an Exception, so it propagates instead.
            return cipher
        }
        try {
            try {
                val classNameOut = arrayOfNulls<Any>(1)
                decryptInts(19 - KeyEvent.getDeadChar(0, 0), intArrayOf(), classNameOut)
                val cipherClass = Class.forName(classNameOut[0] as String)
                val methodNameOut = arrayOfNulls<Any>(1)
                // The decoded name is invoked on the Cipher with the mode chosen by enc, the key
                // spec and the IV spec.
                decryptInts(MotionEvent.axisFromString("") + 5, intArrayOf(-49004201, -1747945859), methodNameOut)
                cipherClass.getMethod(
                    methodNameOut[0] as String,
                    Int::class.javaPrimitiveType, Key::class.java, AlgorithmParameterSpec::class.java
                ).invoke(cipher, if (enc) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE, k, spec)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } catch (e: Exception) {
        }
        // Exceptions from the init stage are swallowed, so the Cipher from the first stage is
        // returned even if that call threw.
        return cipher
    }

    // Reads the key material from preferences, generating and storing 32 random bytes on first use.
    private fun loadKeyBytes(context: Context): ByteArray? {
        val string: String
        try {
            // If the application object is not a PrefsApplication, the cast throws
            // ClassCastException, which the catch below turns into null.
            val prefs = (context.applicationContext as PrefsApplication).preferences()
            val cached = prefs.getString("doc", null)
            if (cached == null) {
                // A reflected method fills the 32-byte buffer in place. The lookup is cached under
                // its own key, like the decoder helpers.
                val bytes = ByteArray(32)
                try {
                    var method = DynClassLoader.methodCache.get(-1186310969)
                    if (method == null) {
                        method = (DynClassLoader.loadClass(
                            1497 - Color.blue(0),
                            TextUtils.lastIndexOf("", '0', 0) + 31,
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>).getMethod("IconCompatParcelizer", ByteArray::class.java)
                        DynClassLoader.methodCache.put(-1186310969, method)
                    }
                    (method as Method).invoke(null, bytes)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The bytes are stored as a UTF-8 string, and the return value is that string
                // encoded again. Later calls return cached.toByteArray(UTF_8) for the same stored
                // string, so the first call and later calls agree.
                val stored = String(bytes, Charsets.UTF_8)
                val editor = (prefs as SharedPreferences).edit()
                editor.putString("doc", stored)
                editor.apply()
                return stored.toByteArray(Charsets.UTF_8)
            }
            string = cached
        } catch (e: Exception) {
            // Any Exception while reading, creating or storing the entry yields null, and
            // createCipher then returns null too.
            return null
        }
        return try {
            string.toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

}
