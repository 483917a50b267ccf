/*
 * Keeps a byte array in memory only as AES/CTR ciphertext and rebuilds the plain bytes when
 * decrypt is called. The companion's create copies the input and picks a KeyHolder subtype from
 * the lazily built KeyStrategy. The constructor then encrypts the copy through decodeBytes and
 * zeroes it. The KeyHolder carries the IV that both directions use and, for ContextKeyed, the
 * wrapped key bytes: secretKey(true) writes them during encryption and secretKey(false) unwraps
 * them later. Class and method names for the crypto calls are rebuilt at runtime by decodeString
 * and decodeKeyed from companion tables, and the reflected Method objects are cached in
 * ReflectionCache.methods under fixed integer ids.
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
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.Lazy

/** Keeps a byte array encrypted in memory and hands out decrypted copies on request. */
class EncryptedBytes private constructor(
    cleanableBytes: ByteArray,
    private val keyHolder: KeyHolder
) {
    /**
     * Runs after keyHolder is assigned, because constructor properties are set before body
     * initializers, so decodeBytes can already read keyHolder.iv. The passed array is zeroed only
     * after encryption returns, and create passes a copy, so the caller's array is left intact.
     */
    private val encrypted: ByteArray = decodeBytes(cleanableBytes).also { cleanableBytes.fill(0) }

    /**
     * Returns the result of decryptBytes for each call. The flowMark and flowTurn updates around
     * it only change the shared companion counters, and the modulo keeps each of them in 0..127.
     */
    fun decrypt(): ByteArray {
        val turn = flowTurn + 75
        flowMark = turn % 128
        val bytes = decryptBytes()
        val next = flowTurn + 113
        flowMark = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return bytes
    }

    /**
     * Mirrors decodeBytes: it builds the same CTR transformation and initialises it with the same
     * IV from keyHolder and the key from secretKey(false). It then runs one final call over
     * encrypted. With CTR and no padding, reusing the key and IV regenerates the same keystream,
     * so the output length equals the stored ciphertext length.
     */
    private fun decryptBytes(): ByteArray {
        val turn = flowMark + 69
        flowTurn = turn % 128
        val key = secretKey(false)
        // The class name and the name of its static factory are decoded first, and the factory is
        // then called with the transformation literal. Reflective failures arrive wrapped in
        // InvocationTargetException, so the catch rethrows the cause to surface the underlying
        // crypto exception.
        val cipher = try {
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(
                48 - AndroidCharacter.getMirror('0').code,
                19 - Color.blue(0),
                (TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 18724).toChar(),
                classNameOut
            )
            val cipherClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.getModifierMetaStateMask().toByte() + 20,
                11 - View.resolveSizeAndState(0, 0, 0),
                ((ViewConfiguration.getWindowTouchSlop() shr 8) + 14205).toChar(),
                methodNameOut
            )
            cipherClass.getMethod(methodNameOut[0] as String, String::class.java).invoke(null, "AES/CTR/NoPadding")
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The IV is fixed when the KeyHolder is constructed, so encryption and decryption see
        // identical bytes. A different IV here would give wrong bytes rather than an error,
        // because CTR mode has no integrity check.
        val rAlgorithmParameterSpec: AlgorithmParameterSpec = IvParameterSpec(keyHolder.iv)
        val initTurn = flowTurn + 111
        flowMark = initTurn % 128
        try {
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0', 0) + 1,
                18 - TextUtils.indexOf("", '0', 0, 0),
                (KeyEvent.getModifierMetaStateMask().toByte() + 18725).toChar(),
                classNameOut
            )
            val cipherClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeString(
                Color.green(0) + 30,
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4,
                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4873).toChar(),
                methodNameOut
            )
            // Initialisation takes (mode, Key, AlgorithmParameterSpec). Mode 2 here against mode 1
            // in decodeBytes is the only difference between how the two directions are set up.
            cipherClass.getMethod(
                methodNameOut[0] as String,
                Int::class.javaPrimitiveType,
                Key::class.java,
                AlgorithmParameterSpec::class.java
            ).invoke(cipher, 2, key, rAlgorithmParameterSpec)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Reads the ciphertext stored at construction. The field is never reassigned, so repeated
        // decrypt calls process the same bytes.
        val data = encrypted
        val finalTurn = flowTurn + 121
        flowMark = finalTurn % 128
        val decryptedData = try {
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.getSize(0),
                KeyEvent.keyCodeFromString("") + 19,
                (18724 - TextUtils.getOffsetAfter("", 0)).toChar(),
                classNameOut
            )
            val cipherClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getOffsetAfter("", 0) + 34,
                7 - View.resolveSize(0, 0),
                Color.green(0).toChar(),
                methodNameOut
            )
            // The final method takes the whole ByteArray in one call, and its result is cast to
            // ByteArray; any other result type fails the cast with ClassCastException.
            cipherClass.getMethod(methodNameOut[0] as String, ByteArray::class.java).invoke(cipher, data) as ByteArray
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return decryptedData
    }

    /**
     * Encrypts bytes.
     */
    private fun decodeBytes(cleanableBytes: ByteArray): ByteArray {
        val turn = flowTurn + 55
        flowMark = turn % 128
        // The parity of turn picks the key path: odd asks secretKey for the stored key, and even
        // asks it to create and wrap a new one. For a ContextKeyed holder the odd path needs
        // wrappedKey to be set already, otherwise reading the lateinit property throws
        // UninitializedPropertyAccessException.
        val key = if (turn % 2 != 0) secretKey(false) else secretKey(true)
        val cipher = try {
            val classNameOut = arrayOfNulls<Any>(1)
            decodeString(
                -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 19,
                (SystemClock.elapsedRealtime().compareTo(0L) + 18723).toChar(),
                classNameOut
            )
            val cipherClass = Class.forName(classNameOut[0] as String)
            val methodNameOut = arrayOfNulls<Any>(1)
            decodeString(
                19 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                11 - TextUtils.indexOf("", ""),
                ((ViewConfiguration.getFadingEdgeLength() shr 16) + 14205).toChar(),
                methodNameOut
            )
            cipherClass.getMethod(methodNameOut[0] as String, String::class.java).invoke(null, "AES/CTR/NoPadding")
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Uses the same IV that a later decryptBytes call uses, since both read keyHolder.iv,
        // which is set once in the KeyHolder init block.
        val rAlgorithmParameterSpec: AlgorithmParameterSpec = IvParameterSpec(keyHolder.iv)
        val initTurn = flowTurn + 61
        flowMark = initTurn % 128
        val encryptedData = try {
            val initClassOut = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getScrollBarSize() shr 8,
                19 - (ViewConfiguration.getEdgeSlop() shr 16),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 18724).toChar(),
                initClassOut
            )
            val initClass = Class.forName(initClassOut[0] as String)
            val initMethodOut = arrayOfNulls<Any>(1)
            decodeString(
                30 - TextUtils.getOffsetAfter("", 0),
                4 - KeyEvent.keyCodeFromString(""),
                (KeyEvent.getModifierMetaStateMask().toByte() + 4874).toChar(),
                initMethodOut
            )
            // Mode 1 with the key and IV sets up the encrypting direction. The init and the final
            // call share one try, so a failure in either propagates as its underlying cause.
            initClass.getMethod(
                initMethodOut[0] as String,
                Int::class.javaPrimitiveType,
                Key::class.java,
                AlgorithmParameterSpec::class.java
            ).invoke(cipher, 1, key, rAlgorithmParameterSpec)

            val finalClassOut = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getTapTimeout() shr 16,
                SystemClock.elapsedRealtime().compareTo(0L) + 18,
                (18724 - View.MeasureSpec.getMode(0)).toChar(),
                finalClassOut
            )
            val finalClass = Class.forName(finalClassOut[0] as String)
            val finalMethodOut = arrayOfNulls<Any>(1)
            decodeString(
                33 - TextUtils.lastIndexOf("", '0', 0, 0),
                TextUtils.getCapsMode("", 0, 0) + 7,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                finalMethodOut
            )
            // The plaintext goes through one final call. The constructor zeroes cleanableBytes
            // only after this call has returned its result.
            finalClass.getMethod(finalMethodOut[0] as String, ByteArray::class.java).invoke(cipher, cleanableBytes) as ByteArray
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return encryptedData
    }

    /** Returns the AES key; with [isDecrypted] a fresh key is generated and its wrapped form stored. */
    private fun secretKey(isDecrypted: Boolean): SecretKey {
        // The cipher class name is decoded once here and reused by every reflected call in the
        // ContextKeyed branch; the Keyed branch does not use it.
        val classNameOut = arrayOfNulls<Any>(1)
        decodeString(
            Gravity.getAbsoluteGravity(0, 0),
            Color.red(0) + 19,
            ((ViewConfiguration.getTapTimeout() shr 16) + 18724).toChar(),
            classNameOut
        )
        val cipherClassName = classNameOut[0] as String

        val holder = keyHolder
        // The when over the sealed KeyHolder needs no else branch because Keyed and ContextKeyed
        // are its only subclasses.
        val secretKey: SecretKey = when (holder) {
            is KeyHolder.Keyed -> {
                val turn = flowTurn + 15
                flowMark = turn % 128
                if (turn % 2 != 0) {
                    val key = KeyProvider.aliasKey(keyHolder.alias)
                    98 / 0
                    key
                } else {
                    // For Keyed holders the key comes directly from KeyProvider by alias, so
                    // isDecrypted has no effect and nothing is written back to the holder.
                    KeyProvider.aliasKey(keyHolder.alias)
                }
            }
            is KeyHolder.ContextKeyed -> {
                val byteArrayClass = ByteArray::class.java
                val aesBytes: ByteArray
                // With isDecrypted true, new key material is created. Its 16 bytes give an AES-128
                // key, and they are filled by the same cached reflected method that KeyHolder uses
                // for its IV.
                if (isDecrypted) {
                    aesBytes = ByteArray(16)
                    try {
                        // Method lookups are cached in ReflectionCache.methods by integer id. On a
                        // miss the class is loaded, the method is resolved and then stored, so
                        // later calls skip the lookup.
                        var method: Any? = ReflectionCache.methods[-1186310969]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1497 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                30 - TextUtils.getCapsMode("", 0, 0),
                                Color.red(0).toChar()
                            ) as Class<*>).getMethod("IconCompatParcelizer", byteArrayClass)
                            ReflectionCache.methods.put(-1186310969, method)
                        }
                        (method as Method).invoke(null, aesBytes)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val transformationOut = arrayOfNulls<Any>(1)
                    // The wrapping transformation is decoded separately from the AES one and
                    // interned, so repeated decodes share one String instance.
                    decodeKeyed(42433 - Color.alpha(0), charArrayOf(), transformationOut)
                    val transformation = (transformationOut[0] as String).intern()
                    val turn = flowMark + 97
                    flowTurn = turn % 128
                    val cipher = try {
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(
                            TextUtils.indexOf("", '0', 0) + 20,
                            10 - TextUtils.lastIndexOf("", '0', 0),
                            (14205 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                            methodNameOut
                        )
                        Class.forName(cipherClassName).getMethod(methodNameOut[0] as String, String::class.java)
                            .invoke(null, transformation)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // The wrapping key comes from KeyProvider using the holder's context. The init
                    // call below takes only (mode, Key), so no IV is passed to the wrapping
                    // cipher.
                    val wrappingKey = KeyProvider.wrappingKey("", holder.context) as Key
                    val wrapped = try {
                        val initMethodOut = arrayOfNulls<Any>(1)
                        decodeString(
                            30 - KeyEvent.normalizeMetaState(0),
                            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 4,
                            ((ViewConfiguration.getTouchSlop() shr 8) + 4873).toChar(),
                            initMethodOut
                        )
                        Class.forName(cipherClassName)
                            .getMethod(initMethodOut[0] as String, Int::class.javaPrimitiveType, Key::class.java)
                            .invoke(cipher, 1, wrappingKey)
                        val finalMethodOut = arrayOfNulls<Any>(1)
                        decodeString(
                            ImageFormat.getBitsPerPixel(0) + 35,
                            8 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            finalMethodOut
                        )
                        // A final call over the raw 16 key bytes yields the wrapped form. Only
                        // that array is kept, in holder.wrappedKey, while aesBytes stays local to
                        // this call.
                        Class.forName(cipherClassName).getMethod(finalMethodOut[0] as String, byteArrayClass)
                            .invoke(cipher, aesBytes) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Storing the wrapped key here is what lets a later secretKey(false) recover
                    // the same AES key. Any later call with true would overwrite it with a
                    // different key.
                    holder.wrappedKey = wrapped
                } else {
                    // With isDecrypted false, the generation path is reversed: the same
                    // transformation, the unwrapping key from KeyProvider, mode 2, and then a
                    // final call over holder.wrappedKey.
                    val transformationOut = arrayOfNulls<Any>(1)
                    decodeKeyed(42433 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), charArrayOf(), transformationOut)
                    val transformation = (transformationOut[0] as String).intern()
                    val cipher = try {
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(
                            19 - (android.os.Process.myTid() shr 22),
                            10 - TextUtils.indexOf("", '0'),
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 14205).toChar(),
                            methodNameOut
                        )
                        Class.forName(cipherClassName).getMethod(methodNameOut[0] as String, String::class.java)
                            .invoke(null, transformation)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    val unwrappingKey = KeyProvider.unwrappingKey("", holder.context) as Key
                    val turn = flowMark + 85
                    flowTurn = turn % 128
                    try {
                        val initMethodOut = arrayOfNulls<Any>(1)
                        decodeString(
                            30 - View.resolveSizeAndState(0, 0, 0),
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 3,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 4873).toChar(),
                            initMethodOut
                        )
                        Class.forName(cipherClassName)
                            .getMethod(initMethodOut[0] as String, Int::class.javaPrimitiveType, Key::class.java)
                            .invoke(cipher, 2, unwrappingKey)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // wrappedKey is lateinit, so this read throws
                    // UninitializedPropertyAccessException unless an earlier secretKey(true) call
                    // stored a value on this holder.
                    val wrapped = holder.wrappedKey
                    aesBytes = try {
                        val finalMethodOut = arrayOfNulls<Any>(1)
                        decodeString(
                            35 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 7,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            finalMethodOut
                        )
                        Class.forName(cipherClassName).getMethod(finalMethodOut[0] as String, byteArrayClass)
                            .invoke(cipher, wrapped) as ByteArray
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Both ContextKeyed paths end with raw bytes wrapped as an AES SecretKeySpec, so
                // the caller's cipher setup is the same whichever path produced them.
                SecretKeySpec(aesBytes, "AES")
            }
        }
        val turn = flowTurn + 19
        flowMark = turn % 128
        return secretKey
    }

    /** Source of the key material: the alias plus a random IV. */
    internal sealed class KeyHolder(val alias: String) {
        /**
         * Exactly 16 bytes, which matches the AES block size that an IvParameterSpec for CTR mode
         * must have. It is set once and never reassigned.
         */
        val iv: ByteArray

        init {
            val bytes = ByteArray(16)
            try {
                var method: Any? = ReflectionCache.methods[-1186310969]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        1496 - TextUtils.indexOf("", '0', 0),
                        30 - ExpandableListView.getPackedPositionType(0L),
                        KeyEvent.normalizeMetaState(0).toChar()
                    ) as Class<*>).getMethod("IconCompatParcelizer", ByteArray::class.java)
                    ReflectionCache.methods.put(-1186310969, method)
                }
                (method as Method).invoke(null, bytes)
            } catch (e: Throwable) {
                // The reflected filler's own exception is rethrown unwrapped, so a failure aborts
                // construction of the holder and of the EncryptedBytes being built around it.
                throw e.cause ?: e
            }
            iv = bytes
        }

        /**
         * Supplies the context that KeyProvider needs for the wrapping and unwrapping keys, and
         * carries wrappedKey from encryption to decryption. create passes the application context
         * here.
         */
        class ContextKeyed(
            alias: String,
            val context: Context
        ) : KeyHolder(alias) {
            /**
             * Set by secretKey(true) while the owning EncryptedBytes is being constructed, and
             * read by each later secretKey(false).
             */
            lateinit var wrappedKey: ByteArray
        }

        /**
         * Holds no extra state, because the key is looked up by alias on each secretKey call.
         */
        class Keyed(alias: String) : KeyHolder(alias)
    }

    companion object {
        /**
         * decodeMark and decodeTurn are updated in decodeKeyed, and the parity of decodeTurn picks
         * which mixing formula is applied to each character.
         */
        private var decodeMark = 0
        private var decodeTurn = 1
        /**
         * encodedChars, charKey and mixKey are set by initChars and initMixKey from the companion
         * init. That must happen before any decodeString or decodeKeyed call reads them.
         */
        private lateinit var encodedChars: CharArray
        private var charKey = 0L
        private var mixKey = 0L
        /**
         * Shared by all instances. Each update sets one counter to the other plus a constant,
         * modulo 128.
         */
        private var flowMark = 0
        private var flowTurn = 0
        /**
         * Built on first access through LazyHelperProvider, so KeyStrategy.getInstance is not
         * called during class initialisation.
         */
        private val keyStrategy: Lazy<KeyStrategy>

        /**
         * Order matters here: the tables are filled before anything decodes, and keyStrategy is
         * assigned as a lazy so that it is initialised before create can run.
         */
        init {
            flowTurn = 1
            initChars()
            initMixKey()
            TextUtils.indexOf("", '0', 0)
            keyStrategy = lazy(LazyHelperProvider)
            val turn = flowMark + 105
            flowTurn = turn % 128
            if (turn % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Create an object
         */
        fun create(data: ByteArray, context: Context): EncryptedBytes {
            // A strategy that prefers alias keys gets a Keyed holder. Otherwise the holder is a
            // ContextKeyed, which needs a Context for its wrapping keys.
            val cleanableKey = if ((keyStrategyLazy().value as KeyStrategy).prefersAliasKey()) {
                KeyHolder.Keyed("")
            } else {
                // applicationContext is stored rather than the caller's context, so the holder
                // does not keep a short-lived Activity or Service reachable.
                KeyHolder.ContextKeyed("", context.applicationContext)
            }

            // Passing a copy means the constructor's zeroing clears only this private array and
            // leaves the caller's data untouched.
            return EncryptedBytes(data.copyOf(), cleanableKey)
        }

        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun resolveKeyStrategy(args: Array<Any?>, lower: Int, upper: Int, stamp: Int): Any {
            val mark = flowMark
            val turn = mark + 95
            flowTurn = turn % 128
            val strategy = keyStrategy
            val next = mark + 71
            flowTurn = next % 128
            return strategy
        }

        /**
         * Returns the Lazy from resolveKeyStrategy. create reads value on it, which builds the
         * KeyStrategy on first use.
         */
        @JvmStatic
        fun keyStrategyLazy(): Lazy<*> =
            resolveKeyStrategy(arrayOfNulls(0), -188099893, 188099893, System.currentTimeMillis().toInt()) as Lazy<*>

        @JvmStatic
        internal fun initChars() {
            // charKey is one of the inputs that decodeString passes to its reflected mixing
            // method, together with each mapped value and its position.
            encodedChars = charArrayOf()
            charKey = 8182254372693032678L
        }

        @JvmStatic
        internal fun initMixKey() {
            // mixKey feeds the per-character formulas in decodeKeyed, either as part of a
            // multiplier or through an xor.
            mixKey = -415920639266136502L
        }

        /** Decodes [chars] using [seed] and stores the resulting string in `out[0]`. */
        private fun decodeKeyed(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The first pass turns each input char into a Long through a reflected method and
            // mixes it with mixKey; the second pass narrows each Long to a Char. The cursor
            // carries seed into the reflected calls, and its index is advanced only by a reflected
            // call.
            val cursor = CharCursor()
            cursor.seed = seed
            val length = chars.size
            val values = LongArray(length)
            cursor.index = 0
            // The loop body never increments cursor.index itself, so the loop ends only through
            // the reflected advance call. The index is captured before that call, so values[index]
            // targets the current slot.
            while (cursor.index < chars.size) {
                val turn = decodeTurn + 49
                decodeMark = turn % 128
                if (turn % 2 != 0) {
                    val index = cursor.index
                    val c = chars[cursor.index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code, cursor, cursor)
                        var method: Any? = ReflectionCache.methods[1545098142]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                9331 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 35,
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1545098142, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On an odd turn the mapped value is multiplied by mixKey % constant. Kotlin's
                    // % keeps the sign of the dividend, and the product may overflow and wrap;
                    // only its low 16 bits survive the later Char narrowing.
                    values[index] = value * (mixKey % -8867178062805067654L)
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[593928165]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                9154 - (android.os.Process.myPid() shr 22),
                                KeyEvent.getDeadChar(0, 0) + 26,
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(593928165, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.index
                    val c = chars[cursor.index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code, cursor, cursor)
                        var method: Any? = ReflectionCache.methods[1545098142]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (android.os.Process.myTid() shr 22) + 9330,
                                35 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1545098142, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // On an even turn an xor is used instead. The unsigned literal converts to a
                    // negative Long with the same bits, so this is a plain 64-bit xor.
                    values[index] = value xor (mixKey xor 0x84f174883e5e187aUL.toLong())
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ReflectionCache.methods[593928165]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                9154 - TextUtils.getTrimmedLength(""),
                                26 - KeyEvent.keyCodeFromString(""),
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(593928165, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Updated after each character, so the branch chosen can differ between
                // neighbouring characters of one string.
                val next = decodeMark + 115
                decodeTurn = next % 128
            }

            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val turn = decodeMark + 7
                decodeTurn = turn % 128
                // toInt followed by toChar keeps only the low 16 bits: the value 0x10041 becomes
                // 65601 and then char 0x0041, 'A'.
                result[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods[593928165]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            9154 - Color.red(0),
                            View.resolveSize(0, 0) + 26,
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(593928165, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes into out[0] because the caller passes a one-element array as an
            // output slot, and callers cast it to String.
            out[0] = String(result)
        }

        /** Decodes [length] characters of the shared table starting at [offset] and stores the string in `out[0]`. */
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Uses the same two-pass scheme as decodeKeyed but reads length characters of
            // encodedChars starting at offset. offset + length must stay within the table, or the
            // read throws ArrayIndexOutOfBoundsException.
            val scope = Scope()
            val values = LongArray(length)
            scope.index = 0
            // Each character is mapped by one reflected method, then combined with its position,
            // charKey and key by another, and the reflected advance call moves scope.index on.
            while (scope.index < length) {
                val index = scope.index
                val c = encodedChars[offset + scope.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = ReflectionCache.methods[-428724809]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 2571,
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 28,
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }.toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-428724809, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The position counts from 0 within this substring, not from the start of
                // encodedChars.
                val position = scope.index.toLong()
                val mixed = try {
                    val args = arrayOf<Any?>(value, position, charKey, key.code)
                    var method: Any? = ReflectionCache.methods[-538039359]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            2178 - Color.red(0),
                            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 42,
                            (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-538039359, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed

                // Without this call scope.index never changes and the loop never ends.
                try {
                    val args = arrayOf<Any?>(scope, scope)
                    var method: Any? = ReflectionCache.methods[-316670350]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            6555 - TextUtils.getCapsMode("", 0, 0),
                            23 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            (18526 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-316670350, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            scope.index = 0
            // The same narrowing as in decodeKeyed: only the low 16 bits of each mixed Long become
            // the character.
            while (scope.index < length) {
                chars[scope.index] = values[scope.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(scope, scope)
                    var method: Any? = ReflectionCache.methods[-316670350]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            6554 - TextUtils.indexOf("", '0', 0),
                            23 - ExpandableListView.getPackedPositionType(0L),
                            (KeyEvent.normalizeMetaState(0) + 18526).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-316670350, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Each call builds a new String, which the callers then pass to Class.forName or
            // getMethod.
            out[0] = String(chars)
        }
    }
}
