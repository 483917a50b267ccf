/*
 * Encrypts and decrypts AES key blocks and key/value entries, wraps a symmetric key through a
 * provider object, and encrypts data with an RSA public key. Ciphers are obtained and driven by
 * reflection. Class and method names come from decodeChars and decodeShift, and Method objects are
 * cached in ClassLoaderCache.cache under fixed ids, so a lookup runs only when nothing is cached
 * under its id. A block of at least 32 bytes serves as AES key (bytes 0–15) and IV (bytes 16–31);
 * getOrCreateKey keeps one such block in preferences, and randomBytes makes new ones.
 * encryptEntries first calls buildEntries to add a label entry and the wrapped key, then encrypts
 * the selected values; transform, wrapBytes and wrapKey all go through dispatch, which picks
 * decryptAes or unwrapKey from the codes they pass.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.security.Key
import java.security.interfaces.RSAPublicKey
import java.security.spec.AlgorithmParameterSpec
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Symmetric and RSA cipher helpers used to protect stored keys and outgoing key/value entries.
 * Cipher classes and method names are resolved reflectively from encoded strings.
 */
open class CipherHelper {
    /**
     * Value returned by label() unless a subclass overrides label().
     */
    private val defaultLabel: String = ""

    /** Name of the first entry produced by [buildEntries]. */
    protected open fun label(): String {
        // The shared counters are stepped modulo 128 around the read, but the returned value does
        // not depend on them.
        val step = branchSeed + 83
        branchCounter = step % 128
        val value = defaultLabel
        val next = branchCounter + 85
        branchSeed = next % 128
        return value
    }

    /** Returns the stored widget key, creating and storing a new one when none exists yet. */
    fun getOrCreateKey(context: Context): ByteArray {
        // Adding a constant and reducing modulo 128 keeps the counter in 0..127; the parity of
        // step picks one of two branches, and both read and decode the same preference name.
        val step = branchSeed + 13
        branchCounter = step % 128
        val preferences: AppPreferences
        val stored: String?
        var key: ByteArray?
        if (step % 2 != 0) {
            preferences = PreferenceStore.of(context).preferences()
            // A null string means no key has been stored yet; key then stays null, so a new block
            // is generated below.
            stored = preferences.getString("FAST_CHECK_WIDGET_KEY", null)
            val trap = 78 / 0
            key = if (stored == null) null else ByteEncoding.decode(stored)
        } else {
            preferences = PreferenceStore.of(context).preferences()
            stored = preferences.getString("FAST_CHECK_WIDGET_KEY", null)
            key = if (stored == null) null else ByteEncoding.decode(stored)
        }
        // Only a missing preference leads to generation; a stored value is returned as decoded,
        // without any length check.
        if (key == null) {
            val next = branchCounter + 13
            branchSeed = next % 128
            if (next % 2 == 0) {
                val created = randomBytes()
                preferences.edit().putString("FAST_CHECK_WIDGET_KEY", ByteEncoding.encode(created)).apply()
                throw NullPointerException()
            }
            // randomBytes returns 32 or 55 bytes, and either size covers the 32 bytes that
            // createAesCipher reads.
            key = randomBytes()
            // The block is stored under the same name that was read above, so the next call
            // decodes it instead of generating another.
            preferences.edit().putString("FAST_CHECK_WIDGET_KEY", ByteEncoding.encode(key)).apply()
        }
        // transform and createAesCipher read bytes 0–15 of this block as the AES key and bytes
        // 16–31 as the IV.
        return key
    }

    /**
     * Encrypts [data] to Base64 text when [encrypt] is set, otherwise decrypts Base64 [data]
     * back to UTF-8 text.
     */
    fun transform(key: ByteArray, data: String, encrypt: Boolean): String {
        // On the encrypt path the text becomes UTF-8 bytes; on the decrypt path data must be
        // Base64 (flag 0 is Base64.DEFAULT), and malformed input makes Base64.decode throw
        // IllegalArgumentException.
        val input: ByteArray
        if (encrypt) {
            input = data.toByteArray(Charsets.UTF_8)
        } else {
            input = Base64.decode(data, 0)
            val step = branchCounter + 7
            branchSeed = step % 128
        }
        // flag plus code is 0, so dispatch sends this call to decryptAes, which runs the cipher in
        // the direction given by the third element. The time-based index does not affect the
        // choice.
        val output = dispatch(
            arrayOf(key, input, encrypt),
            -1460208681,
            1460208681,
            System.currentTimeMillis().toInt()
        ) as ByteArray
        val text: String
        if (encrypt) {
            val step = branchCounter + 49
            branchSeed = step % 128
            // Flag 2 is Base64.NO_WRAP, so the cipher text comes back as one line with no line
            // breaks.
            text = Base64.encodeToString(output, 2)
        } else {
            // Decrypted bytes are read as UTF-8, which matches the encoding used on the encrypt
            // path.
            text = String(output, Charsets.UTF_8)
        }
        return text
    }

    /** Builds the label entry and the entry carrying the wrapped symmetric key. */
    private fun buildEntries(key: ByteArray, provider: Any): List<KeyValuePair> {
        // label() is open, so a subclass decides the name of the first entry.
        val name = label()
        val value = try {
            // The reflective lookup runs only when nothing is cached under this id, and its result
            // is then stored under the same id. Every later call reuses the cached Method.
            var method = ClassLoaderCache.cache.get(-1205193120)
            if (method == null) {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ClassLoaderCache.getInstance(
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 2312,
                    20 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (57076 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver")
                ClassLoaderCache.cache.put(-1205193120, method)
            }
            (method as Method).invoke(provider) as String
        } catch (e: Throwable) {
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception, and a throwable that
            // has no cause is rethrown as it is.
            throw e.cause ?: e
        }
        // The first entry pairs the label with the string the provider returned.
        val first = KeyValuePair(name, value)
        val wrappedKey = try {
            var readMethod = ClassLoaderCache.cache.get(-618745955)
            if (readMethod == null) {
                readMethod = (ClassLoaderCache.getInstance(
                    2311 - TextUtils.indexOf("", ""),
                    (KeyEvent.getMaxKeyCode() shr 16) + 20,
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 57076).toChar()
                ) as Class<*>).getMethod("read")
                ClassLoaderCache.cache.put(-618745955, readMethod)
            }
            // The provider supplies two further values, this one and the one obtained next, and
            // both go to the write call with the key.
            val publicKey = (readMethod as Method).invoke(provider)
            var secondMethod = ClassLoaderCache.cache.get(-187457556)
            if (secondMethod == null) {
                secondMethod = (ClassLoaderCache.getInstance(
                    2311 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 20,
                    (57076 - Color.alpha(0)).toChar()
                ) as Class<*>).getMethod("RemoteActionCompatParcelizer")
                ClassLoaderCache.cache.put(-187457556, secondMethod)
            }
            // The argument order matches the write lookup: key bytes, then the two provider
            // values. These must be Strings, or the invoke fails with IllegalArgumentException.
            val callArgs = arrayOf<Any?>(key, publicKey, (secondMethod as Method).invoke(provider))
            var writeMethod = ClassLoaderCache.cache.get(-1286663980)
            if (writeMethod == null) {
                // write is invoked with a null receiver, so the resolved method must be static.
                writeMethod = (ClassLoaderCache.getInstance(
                    View.resolveSize(0, 0) + 1497,
                    Color.blue(0) + 30,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                ) as Class<*>).getMethod("write", ByteArray::class.java, String::class.java, String::class.java)
                ClassLoaderCache.cache.put(-1286663980, writeMethod)
            }
            (writeMethod as Method).invoke(null, *callArgs) as ByteArray
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The wrapped bytes are Base64 NO_WRAP encoded so they can travel as a string value.
        val wrappedBase64 = Base64.encodeToString(wrappedKey, 2)
        // Whenever this method returns, the list has two entries: the label entry first and the
        // wrapped key under enc/symmetricKey second.
        val list = listOf(first, KeyValuePair("enc/symmetricKey", wrappedBase64))
        val step = branchCounter + 109
        branchSeed = step % 128
        if (step % 2 == 0) {
            val trap = 64 / 0
        }
        return list
    }

    /**
     * Returns the key entries followed by every entry that has a value; values of entries named in
     * [secureFields] are AES-encrypted and Base64-encoded.
     */
    fun encryptEntries(
        entries: List<KeyValuePair>,
        provider: Any,
        secureFields: List<String>,
        inputKey: ByteArray?
    ): List<KeyValuePair> {
        // inputKey lets a caller reuse an existing block. When it is null, a new random block is
        // made for this call only and is seen outside only in wrapped form.
        val step = branchCounter + 9
        branchSeed = step % 128
        val key: ByteArray
        if (step % 2 == 0) {
            val trap = 87 / 0
            key = inputKey ?: randomBytes()
        } else {
            // Both branches pick the key the same way: the caller's block if given, otherwise
            // randomBytes().
            key = inputKey ?: randomBytes()
        }
        // The result is built in order: the two key entries first, then the surviving input
        // entries in their input order.
        val list: MutableList<KeyValuePair> = ArrayList()
        list.addAll(buildEntries(key, provider))
        for (entry in entries) {
            var value = entry.value
            // Entries whose value is null are skipped and do not appear in the result at all.
            if (value != null) {
                val next = branchCounter + 109
                branchSeed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                // Only keys that exactly match an element of secureFields are encrypted; other
                // values are copied unchanged. Duplicate keys in entries each produce their own
                // output entry.
                if (secureFields.contains(entry.key)) {
                    // A new encrypting cipher is built for every secure value. All of them come
                    // from the same key block that buildEntries wrapped into the second entry.
                    val cipher = createAesCipher(key, true)
                    val bytes = value.toByteArray(Charsets.UTF_8)
                    val encrypted = try {
                        val callArgs = arrayOf<Any?>(bytes)
                        val classOutput = arrayOfNulls<Any>(1)
                        decodeChars(15439 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), classOutput)
                        val holder = Class.forName(classOutput[0] as String)
                        val methodOutput = arrayOfNulls<Any>(1)
                        decodeChars(ImageFormat.getBitsPerPixel(0) + 49178, charArrayOf(), methodOutput)
                        // The resolved method is called on the cipher with the value's UTF-8 bytes
                        // and returns the cipher output as a byte array.
                        holder.getMethod(methodOutput[0] as String, ByteArray::class.java).invoke(cipher, *callArgs) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The encrypted bytes are stored as Base64 NO_WRAP text, so every value in the
                    // result is a String.
                    value = Base64.encodeToString(encrypted, 2)
                    val after = branchCounter + 115
                    branchSeed = after % 128
                }
                // Example: entries ("a","x"), ("b",null), ("c","y") with secureFields ["c"] give
                // the two key entries, then ("a","x"), then ("c", Base64 of the encrypted "y"),
                // four entries in all.
                list.add(KeyValuePair(entry.key, value))
            }
        }
        return list
    }

    /**
     * All cipher construction and decoding lives here as static state and functions, shared by
     * every CipherHelper instance.
     */
    companion object {
        /**
         * XOR key that decodeChars applies to every mixed value; the init block sets it by calling
         * initDecodeKey.
         */
        private var charKey: Long = 0L
        /**
         * Source bytes that decodeName adds up after its first output byte.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed: Int = 145
        /**
         * decodeShift overwrites shiftCounter with shiftCounterBase plus a constant, modulo 128;
         * shiftCounterBase is only read.
         */
        private var shiftCounter: Int = 0
        private var shiftCounterBase: Int = 1

        // Control-flow counters updated throughout the class.
        private var branchCounter: Int = 0
        /**
         * These start at 0 and 1, and each update adds a constant and reduces modulo 128. Where a
         * branch tests parity, the outcome depends on every earlier update made by any caller.
         */
        private var branchSeed: Int = 1

        /**
         * Companion initializers run in textual order. This block runs after charKey has been
         * initialized to 0L and so overrides it, and it runs before shiftKey gets its value.
         */
        init {
            initDecodeKey()
        }

        /**
         * Passed with every offset char to the mixing method in decodeShift.
         */
        private var shiftKey: Int = 133339502

        /** Routes [args] to [decryptAes] or [unwrapKey] depending on the call-site codes. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, flag: Int, code: Int, index: Int): Any? {
            // The condition reduces to flag + code for any index. With all index bits clear it
            // becomes 980·flag − 978·code − 979·flag + 979·code, and with all index bits set it
            // reduces to the same sum.
            val notCode = code.inv()
            val notIndex = index.inv()
            // transform and wrapBytes pass −1460208681 and 1460208681 (sum 0, so decryptAes runs);
            // wrapKey passes −257723425 and 257723426 (sum 1, so unwrapKey runs). Int overflow
            // cannot change this, because the identity holds modulo 2^32.
            return if (flag * 980 + code * -978 + (notCode or notIndex).inv() * 979 + (flag or index) * -979 +
                ((flag or notIndex).inv() or (notCode or index).inv()) * 979 != 1
            ) {
                // decryptAes expects three elements: key bytes, data bytes and the encrypt flag.
                decryptAes(args)
            } else {
                // unwrapKey expects six elements in the order that wrapKey builds them.
                unwrapKey(args)
            }
        }

        /** Builds a decrypting AES cipher from the key and IV stored under [name]. */
        @JvmStatic
        fun createStoredCipher(context: Context, name: String): Cipher {
            // The decoded preference must hold at least 32 bytes: 0–15 become the AES key and
            // 16–31 the IV. Shorter data makes SecretKeySpec or IvParameterSpec throw
            // IllegalArgumentException.
            val stored = ByteEncoding.decode(PreferenceStore.of(context).preferences().getString(name, null))
            val secretKey = SecretKeySpec(stored, 0, 16, "AES")
            val iv = IvParameterSpec(stored, 16, 16)
            val nameOutput = arrayOfNulls<Any>(1)
            decodeShift(
                true,
                TextUtils.indexOf("", "", 0) + 157,
                ExpandableListView.getPackedPositionGroup(0L) + 15,
                (android.os.Process.myPid() shr 22) + 17,
                charArrayOf(),
                nameOutput
            )
            // The decoded text is the transformation name passed to the factory method resolved
            // below.
            val transformation = (nameOutput[0] as String).intern()
            val step = branchCounter + 93
            branchSeed = step % 128
            // A static factory taking one String is resolved and called with a null receiver, and
            // its result is cast to Cipher.
            val cipher = try {
                val callArgs = arrayOf<Any?>(transformation)
                val classOutput = arrayOfNulls<Any>(1)
                decodeChars(View.MeasureSpec.getMode(0) + 15439, charArrayOf(), classOutput)
                val holder = Class.forName(classOutput[0] as String)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val methodOutput = arrayOfNulls<Any>(1)
                decodeChars(
                    8147 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    charArrayOf(),
                    methodOutput
                )
                holder.getMethod(methodOutput[0] as String, String::class.java).invoke(null, *callArgs) as Cipher
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val seed = branchSeed
            branchCounter = (seed + 77) % 128
            // Only this assignment's value survives; both lines derive from the same branchSeed
            // reading.
            branchCounter = (seed + 25) % 128
            try {
                // Mode 2 is Cipher.DECRYPT_MODE, so the returned cipher can only decrypt.
                val callArgs = arrayOf<Any?>(2, secretKey, iv)
                val classOutput = arrayOfNulls<Any>(1)
                decodeChars(15439 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), classOutput)
                val holder = Class.forName(classOutput[0] as String)
                val methodOutput = arrayOfNulls<Any>(1)
                decodeChars(63773 - (ViewConfiguration.getScrollDefaultDelay() shr 16), charArrayOf(), methodOutput)
                holder.getMethod(
                    methodOutput[0] as String,
                    Int::class.javaPrimitiveType,
                    Key::class.java,
                    AlgorithmParameterSpec::class.java
                ).invoke(cipher, *callArgs)
                // The cipher is returned only after the three-argument method has run on it with
                // mode, key and IV.
                return cipher
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Encrypts [data] with [publicKey]. */
        @JvmStatic
        fun rsaEncrypt(publicKey: RSAPublicKey, data: ByteArray): ByteArray {
            val step = branchSeed + 71
            branchCounter = step % 128
            // Two argument sets for decodeShift are chosen by the parity of step; either way the
            // decoded text becomes the transformation name used below.
            val decoded: Any?
            if (step % 2 != 0) {
                val nameOutput = arrayOfNulls<Any>(1)
                decodeShift(
                    true,
                    14267 / (ViewConfiguration.getMaximumFlingVelocity() % 109),
                    6 - TextUtils.getTrimmedLength(""),
                    (android.os.Process.myTid() shr 73) * 46,
                    charArrayOf(),
                    nameOutput
                )
                decoded = nameOutput[0]
            } else {
                val nameOutput = arrayOfNulls<Any>(1)
                decodeShift(
                    true,
                    153 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    TextUtils.getTrimmedLength("") + 10,
                    20 - (android.os.Process.myTid() shr 22),
                    charArrayOf(),
                    nameOutput
                )
                decoded = nameOutput[0]
            }
            val transformation = (decoded as String).intern()
            val cipher = try {
                val callArgs = arrayOf<Any?>(transformation)
                val classOutput = arrayOfNulls<Any>(1)
                decodeChars(15438 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), classOutput)
                val holder = Class.forName(classOutput[0] as String)
                val methodOutput = arrayOfNulls<Any>(1)
                decodeChars(8147 - View.combineMeasuredStates(0, 0), charArrayOf(), methodOutput)
                // The same kind of one-String static factory as in createAesCipher, called with a
                // null receiver.
                holder.getMethod(methodOutput[0] as String, String::class.java).invoke(null, *callArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = branchCounter + 123
            branchSeed = next % 128
            val encrypted = try {
                // Mode 1 is Cipher.ENCRYPT_MODE. The two-argument method receives only the mode
                // and the public key, with no parameter spec.
                val initArgs = arrayOf<Any?>(1, publicKey)
                val classOutput = arrayOfNulls<Any>(1)
                decodeChars(15438 - android.os.Process.getGidForName(""), charArrayOf(), classOutput)
                val holder = Class.forName(classOutput[0] as String)
                val methodOutput = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getPressedStateDuration() shr 16) + 63773, charArrayOf(), methodOutput)
                holder.getMethod(methodOutput[0] as String, Int::class.javaPrimitiveType, Key::class.java)
                    .invoke(cipher, *initArgs)
                // The whole data array goes through a single call, and the returned array is the
                // result.
                val finalArgs = arrayOf<Any?>(data)
                val finalClassOutput = arrayOfNulls<Any>(1)
                decodeChars(
                    15439 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    charArrayOf(),
                    finalClassOutput
                )
                val finalHolder = Class.forName(finalClassOutput[0] as String)
                val finalMethodOutput = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getWindowTouchSlop() shr 8) + 49177, charArrayOf(), finalMethodOutput)
                finalHolder.getMethod(finalMethodOutput[0] as String, ByteArray::class.java)
                    .invoke(cipher, *finalArgs) as ByteArray
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return encrypted
        }

        /** Runs `args[1]` through the AES cipher built from key `args[0]` in the mode chosen by `args[2]`. */
        private fun decryptAes(args: Array<Any?>): Any? {
            // A wrong element type throws ClassCastException here, before any cipher is built.
            val key = args[0] as ByteArray
            val data = args[1] as ByteArray
            val encrypt = args[2] as Boolean
            val step = branchSeed + 71
            branchCounter = step % 128
            // The mode follows args[2], so this path both encrypts and decrypts despite its name.
            val cipher = createAesCipher(key, encrypt)
            val seed = branchSeed
            branchCounter = (seed + 71) % 128
            branchCounter = (seed + 61) % 128
            val result = try {
                val callArgs = arrayOf<Any?>(data)
                val classOutput = arrayOfNulls<Any>(1)
                decodeChars(15438 - MotionEvent.axisFromString(""), charArrayOf(), classOutput)
                val holder = Class.forName(classOutput[0] as String)
                val methodOutput = arrayOfNulls<Any>(1)
                decodeChars(android.os.Process.getGidForName("") + 49178, charArrayOf(), methodOutput)
                // One call on the whole data array produces the output, which every caller of
                // dispatch on this path casts to ByteArray.
                holder.getMethod(methodOutput[0] as String, ByteArray::class.java).invoke(cipher, *callArgs) as ByteArray
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            return result
        }

        /**
         * Runs data through a cipher whose algorithm details come from the provider `args[4]`;
         * returns null when the key size does not fit or the cipher fails with an exception.
         */
        private fun unwrapKey(args: Array<Any?>): Any? {
            val key = args[0] as ByteArray
            val data = args[1] as ByteArray
            val encrypt = args[2] as Boolean
            val algorithm = args[3] as String
            val provider = args[4] as Any
            // keyLength is read through Number, so the boxed Int from wrapKey arrives unchanged.
            val keyLength = (args[5] as Number).toInt()
            val keyAlgorithm: String
            val transformation: Any?
            try {
                val nameArgs = arrayOf<Any?>(algorithm)
                var nameMethod = ClassLoaderCache.cache.get(-893230424)
                if (nameMethod == null) {
                    nameMethod = (ClassLoaderCache.getInstance(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2220,
                        Color.green(0) + 31,
                        (Color.green(0) + 12021).toChar()
                    ) as Class<*>).getMethod("IconCompatParcelizer", String::class.java)
                    ClassLoaderCache.cache.put(-893230424, nameMethod)
                }
                // The provider maps algorithm to the key algorithm name used for SecretKeySpec.
                keyAlgorithm = (nameMethod as Method).invoke(provider, *nameArgs) as String
                val transformationArgs = arrayOf<Any?>(algorithm)
                var transformationMethod = ClassLoaderCache.cache.get(-1873942212)
                if (transformationMethod == null) {
                    val friction = ViewConfiguration.getScrollFriction()
                    transformationMethod = (ClassLoaderCache.getInstance(
                        Color.red(0) + 2220,
                        31 - TextUtils.getTrimmedLength(""),
                        (12022 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("read", String::class.java)
                    ClassLoaderCache.cache.put(-1873942212, transformationMethod)
                }
                // transformation is left untyped, but the factory below needs it to be a String.
                transformation = (transformationMethod as Method).invoke(provider, *transformationArgs)
            } catch (e: Throwable) {
                // Failures in these provider calls are rethrown rather than turned into a null
                // result.
                throw e.cause ?: e
            }
            // This runs before the size check, so a keyLength larger than key.size throws
            // IllegalArgumentException instead of reaching the null return.
            val secretKey = SecretKeySpec(key, 0, keyLength, keyAlgorithm)
            val usesIv = try {
                val callArgs = arrayOf<Any?>(algorithm)
                var method = ClassLoaderCache.cache.get(214014155)
                if (method == null) {
                    method = (ClassLoaderCache.getInstance(
                        2220 - TextUtils.getTrimmedLength(""),
                        30 - TextUtils.lastIndexOf("", '0'),
                        (KeyEvent.normalizeMetaState(0) + 12021).toChar()
                    ) as Class<*>).getMethod("RemoteActionCompatParcelizer", String::class.java)
                    ClassLoaderCache.cache.put(214014155, method)
                }
                (method as Method).invoke(provider, *callArgs) as Boolean
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var result: ByteArray? = null
            val ivLength: Int
            // When the provider reports that the algorithm uses an IV, the IV is taken to be as
            // long as the key.
            if (usesIv) {
                val step = branchCounter + 57
                branchSeed = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                ivLength = keyLength
            } else {
                ivLength = 0
            }
            // key must be exactly keyLength + ivLength bytes. With keyLength 16 and an IV it must
            // be 32 bytes, and without an IV 16 bytes; any other size returns null.
            if (ivLength != key.size - keyLength) {
                val step = branchSeed + 97
                branchCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return null
            }
            // iv stays null when ivLength is 0 and is then passed as a null
            // AlgorithmParameterSpec.
            val iv = ivLength.takeIf { it > 0 }?.let { IvParameterSpec(key, keyLength, it) }
            val step = branchCounter + 111
            branchSeed = step % 128
            val cipher: Any?
            val mode: Int
            try {
                val callArgs = arrayOf<Any?>(transformation)
                val classOutput = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.indexOf("", "", 0, 0) + 15439, charArrayOf(), classOutput)
                val holder = Class.forName(classOutput[0] as String)
                val methodOutput = arrayOfNulls<Any>(1)
                decodeChars(8147 - View.resolveSizeAndState(0, 0, 0), charArrayOf(), methodOutput)
                cipher = holder.getMethod(methodOutput[0] as String, String::class.java).invoke(null, *callArgs)
                // 2 is Cipher.DECRYPT_MODE and 1 is Cipher.ENCRYPT_MODE.
                mode = if (!encrypt) 2 else 1
            } catch (e: Throwable) {
                // The cause is rethrown and caught again, so any Exception while obtaining the
                // cipher returns result, which is still null here. An Error still propagates.
                try {
                    throw e.cause ?: e
                } catch (failure: Exception) {
                    return result
                }
            }
            // Failures in the two-step cipher use are caught by the outer handler and leave result
            // null; the inner handlers only unwrap InvocationTargetException first.
            try {
                try {
                    val callArgs = arrayOf<Any?>(mode, secretKey, iv)
                    val minVolume = AudioTrack.getMinVolume()
                    val classOutput = arrayOfNulls<Any>(1)
                    decodeChars(
                        15439 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                        charArrayOf(),
                        classOutput
                    )
                    val holder = Class.forName(classOutput[0] as String)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val methodOutput = arrayOfNulls<Any>(1)
                    decodeChars(
                        63774 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        charArrayOf(),
                        methodOutput
                    )
                    holder.getMethod(
                        methodOutput[0] as String,
                        Int::class.javaPrimitiveType,
                        Key::class.java,
                        AlgorithmParameterSpec::class.java
                    ).invoke(cipher, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    val callArgs = arrayOf<Any?>(data)
                    val classOutput = arrayOfNulls<Any>(1)
                    decodeChars(TextUtils.lastIndexOf("", '0', 0, 0) + 15440, charArrayOf(), classOutput)
                    val holder = Class.forName(classOutput[0] as String)
                    val methodOutput = arrayOfNulls<Any>(1)
                    decodeChars(49176 - android.os.Process.getGidForName(""), charArrayOf(), methodOutput)
                    // The nullable cast passes a null return from the resolved method on as a null
                    // result.
                    result = holder.getMethod(methodOutput[0] as String, ByteArray::class.java)
                        .invoke(cipher, *callArgs) as ByteArray?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } catch (e: Exception) {
                // A failing cipher yields a null result.
            }
            return result
        }

        /** Builds an AES cipher from a 32-byte block: 16 bytes of key followed by 16 bytes of IV. */
        @JvmStatic
        fun createAesCipher(key: ByteArray, encrypt: Boolean): Cipher {
            // key needs at least 32 bytes, or SecretKeySpec or IvParameterSpec throws
            // IllegalArgumentException; bytes past 32, as in a 55-byte block, are ignored.
            val secretKey = SecretKeySpec(key, 0, 16, "AES")
            val iv = IvParameterSpec(key, 16, 16)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val nameOutput = arrayOfNulls<Any>(1)
            decodeShift(
                true,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 156,
                15 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                View.getDefaultSize(0, 0) + 17,
                charArrayOf(),
                nameOutput
            )
            // The decoded text is the transformation name given to the one-String factory below.
            val transformation = (nameOutput[0] as String).intern()
            val cipher = try {
                val callArgs = arrayOf<Any?>(transformation)
                val classOutput = arrayOfNulls<Any>(1)
                decodeChars(15439 - TextUtils.indexOf("", "", 0), charArrayOf(), classOutput)
                val holder = Class.forName(classOutput[0] as String)
                val methodOutput = arrayOfNulls<Any>(1)
                decodeChars(8147 - (android.os.Process.myTid() shr 22), charArrayOf(), methodOutput)
                holder.getMethod(methodOutput[0] as String, String::class.java).invoke(null, *callArgs) as Cipher
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mode: Int
            // false selects mode 2 (Cipher.DECRYPT_MODE) and true selects mode 1
            // (Cipher.ENCRYPT_MODE).
            if (!encrypt) {
                mode = 2
            } else {
                val step = branchCounter + 111
                branchSeed = step % 128
                mode = 1
            }
            val next = branchCounter + 121
            branchSeed = next % 128
            try {
                // Mode, key and IV go to the cipher in that order, matching the (int, Key,
                // AlgorithmParameterSpec) lookup.
                val callArgs = arrayOf<Any?>(mode, secretKey, iv)
                val minVolume = AudioTrack.getMinVolume()
                val classOutput = arrayOfNulls<Any>(1)
                decodeChars(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 15439,
                    charArrayOf(),
                    classOutput
                )
                val holder = Class.forName(classOutput[0] as String)
                val methodOutput = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.lastIndexOf("", '0') + 63774, charArrayOf(), methodOutput)
                holder.getMethod(
                    methodOutput[0] as String,
                    Int::class.javaPrimitiveType,
                    Key::class.java,
                    AlgorithmParameterSpec::class.java
                ).invoke(cipher, *callArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The returned cipher already holds its mode, key and IV, so callers only feed it
            // data.
            return cipher
        }

        /**
         * Same route as transform without the text conversion: the codes sum to 0, so dispatch
         * runs decryptAes on the raw bytes.
         */
        @JvmStatic
        fun wrapBytes(key: ByteArray, bytes: ByteArray, encrypt: Boolean): ByteArray =
            dispatch(arrayOf(key, bytes, encrypt), -1460208681, 1460208681, System.currentTimeMillis().toInt()) as ByteArray

        /**
         * The codes sum to 1, so dispatch runs unwrapKey. keyLength is also passed as the index,
         * which does not affect the choice; a null result means the key size did not fit or the
         * cipher failed.
         */
        @JvmStatic
        fun wrapKey(
            key: ByteArray,
            bytes: ByteArray,
            encrypt: Boolean,
            algorithm: String,
            provider: Any,
            keyLength: Int
        ): ByteArray? =
            dispatch(arrayOf(key, bytes, encrypt, algorithm, provider, keyLength), -257723425, 257723426, keyLength) as ByteArray?

        /** Returns a freshly filled key block. */
        @JvmStatic
        fun randomBytes(): ByteArray {
            // The parity of step chooses the block size, 55 bytes when even and 32 when odd; both
            // branches share one cached Method id.
            val step = branchCounter + 15
            branchSeed = step % 128
            val parity = step % 2
            val arrayType = ByteArray::class.java
            if (parity == 0) {
                val bytes = ByteArray(55)
                try {
                    val callArgs = arrayOf<Any?>(bytes)
                    var method = ClassLoaderCache.cache.get(-1186310969)
                    if (method == null) {
                        val base = 1496 - TextUtils.indexOf("", '0', 0, 0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ClassLoaderCache.getInstance(
                            base,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 29,
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                        ) as Class<*>).getMethod("IconCompatParcelizer", arrayType)
                        ClassLoaderCache.cache.put(-1186310969, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                    // The array is filled in place by the static method resolved under id
                    // -1186310969; that method's return value is ignored.
                    return bytes
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The odd branch builds the lookup arguments from other calls, but it caches under
                // the same id, so whichever branch runs first decides the Method both use.
                val bytes = ByteArray(32)
                try {
                    val callArgs = arrayOf<Any?>(bytes)
                    var method = ClassLoaderCache.cache.get(-1186310969)
                    if (method == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ClassLoaderCache.getInstance(
                            (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1) + 1496,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 29,
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>).getMethod("IconCompatParcelizer", arrayType)
                        ClassLoaderCache.cache.put(-1186310969, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                    return bytes
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        internal fun initDecodeKey() {
            // Must run before any decodeChars call, because decodeChars reads charKey for every
            // character it decodes.
            charKey = 7522068067783158255L
        }

        /** Decodes a protected name from [nameBytes]. */
        @JvmStatic
        private fun decodeName(offset: Int, count: Int, seed: Byte): String {
            // For the only call, from decodeShift (offset −1, count 0, seed 0), position starts at
            // 3 and value at 113. result is one byte long and last is 0, so the loop stores one
            // byte and returns on its first pass without reading nameBytes.
            var position = offset + 4
            var value = seed * 2 + 113
            val source = nameBytes
            val scaled = count * 3
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index: Int
            if (source == null) {
                value = position + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // The String(byte[], hibyte) constructor makes each char from one byte, with 0
                    // as the high byte.
                    return java.lang.String(result, 0).toString()
                }
                position++
                index++
                value += source[position]
            }
        }

        /** Decodes a protected string keyed by [key] into `output[0]`. */
        @JvmStatic
        private fun decodeChars(key: Int, encoded: CharArray, output: Array<Any?>) {
            // state is passed to the resolved methods, which read and change its fields, key
            // included.
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // state.index is not changed in this loop body; the loop ends only when the method
            // invoked with state moves it forward.
            while (state.index < encoded.size) {
                val position = state.index
                val current = encoded[state.index]
                val mixed = try {
                    // The char code and state go to the mixing method, which returns a Long.
                    val callArgs = arrayOf<Any?>(current.code, state, state)
                    var method = ClassLoaderCache.cache.get(1545098142)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassLoaderCache.getInstance(
                            9330 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            android.os.Process.getGidForName("") + 36,
                            View.getDefaultSize(0, 0).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ClassLoaderCache.cache.put(1545098142, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each mixed value is XORed with charKey combined with a fixed constant, so a
                // different charKey gives different output chars.
                decoded[position] = mixed xor (charKey xor 0x84f174883e5e187aUL.toLong())
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ClassLoaderCache.cache.get(593928165)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val base = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9154
                        val size = 26 - TextUtils.getTrimmedLength("")
                        val elapsed = SystemClock.elapsedRealtime()
                        method = (ClassLoaderCache.getInstance(
                            base,
                            size,
                            ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderCache.cache.put(593928165, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each Long into a char, again relying on the invoked method to
            // advance state.index.
            val result = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                // Only the low 16 bits of each decoded Long survive the toInt().toChar()
                // conversion.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ClassLoaderCache.cache.get(593928165)
                    if (method == null) {
                        method = (ClassLoaderCache.getInstance(
                            9154 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            View.MeasureSpec.getMode(0) + 26,
                            (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderCache.cache.put(593928165, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The caller reads the result from output[0] and casts it to String.
            output[0] = String(result)
        }

        /** Decodes a protected string by offset, rotation and optional reversal into `output[0]`. */
        @JvmStatic
        private fun decodeShift(
            reverse: Boolean,
            key: Int,
            shiftAmount: Int,
            length: Int,
            encoded: CharArray,
            output: Array<Any?>
        ) {
            val state = ShiftState()
            // encoded must hold at least length chars, or reading encoded[state.index] throws
            // ArrayIndexOutOfBoundsException.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = shiftCounterBase + 65
                shiftCounter = step % 128
                state.current = encoded[state.index]
                // Each char is first offset by key, and toChar() wraps the sum to 16 bits.
                result[state.index] = (key + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val mixKey = shiftKey
                // The offset char and shiftKey go to a cached static (Int, Int) method, and the
                // Char it returns replaces the offset char.
                val mixed = try {
                    val callArgs = arrayOf<Any?>(shifted.code, mixKey)
                    var method = ClassLoaderCache.cache.get(-1583050507)
                    if (method == null) {
                        val holder = ClassLoaderCache.getInstance(
                            403 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            8 - TextUtils.getCapsMode("", 0, 0),
                            (48 - AndroidCharacter.getMirror('0').code).toChar()
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        // The method name comes from decodeName; the name is computed only on the
                        // first lookup, before the Method is cached.
                        method = holder.getMethod(
                            decodeName(first.toInt(), second.toInt(), second),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassLoaderCache.cache.put(-1583050507, method)
                    }
                    (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = mixed
                // As in decodeChars, state.index advances only through the method invoked with
                // state.
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = ClassLoaderCache.cache.get(45104201)
                    if (method == null) {
                        method = (ClassLoaderCache.getInstance(
                            1770 - Color.green(0),
                            12 - View.getDefaultSize(0, 0),
                            Color.argb(0, 0, 0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassLoaderCache.cache.put(45104201, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive shiftAmount rotates result left by that many chars: with length 5 and
            // shift 2, "abcde" becomes "cdeab". A shiftAmount above length makes System.arraycopy
            // throw IndexOutOfBoundsException.
            if (shiftAmount > 0) {
                state.shift = shiftAmount
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // The first shift chars of the copy move to the end.
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                // The remaining length − shift chars move to the front.
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after the rotation, so the two steps combine in that order.
            if (reverse) {
                val step = shiftCounterBase + 99
                shiftCounter = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // reversed is filled from the far end of result, so "cdeab" becomes "baedc".
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val callArgs = arrayOf<Any?>(state, state)
                        var method = ClassLoaderCache.cache.get(45104201)
                        if (method == null) {
                            method = (ClassLoaderCache.getInstance(
                                TextUtils.indexOf("", "", 0, 0) + 1770,
                                (android.os.Process.myTid() shr 22) + 12,
                                (AndroidCharacter.getMirror('0').code - 48).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassLoaderCache.cache.put(45104201, method)
                        }
                        (method as Method).invoke(null, *callArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val next = shiftCounterBase + 103
                shiftCounter = next % 128
                // result now refers to the reversed array, which is the one written to output.
                result = reversed
            }
            // The caller reads the result from output[0] and interns it.
            output[0] = String(result)
        }
    }
}
