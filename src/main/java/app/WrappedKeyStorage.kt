/*
 * Wraps key bytes with a caller-supplied cipher, stores them as strings in the application's key
 * preferences, and later reads them back and hands them to a KeyTarget. process takes a key from
 * the application's provider, runs it through the cipher and saves it under keyName. start goes
 * through dispatch to handle, which reads that entry and either runs it through the cipher or, for
 * entries not yet migrated, recovers it with an Android keystore private key, rewraps it with the
 * cipher, saves it and passes the recovered bytes on. Class and method names for the cipher calls
 * are decoded at run time by decodeString and decodeChars from the seeds, tables and round keys
 * set in the companion init, and methods are looked up through ClassResolver's method cache. Most
 * entry points step the shared currentState and currentState2 counters.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.IOException
import java.lang.reflect.Method
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.Cipher

/**
 * Keeps key bytes wrapped by a cipher in the application's key preferences.
 */
class WrappedKeyStorage {

    /**
     * Wraps a fixed byte array as a KeyProvider, so handle can pass converted key bytes to
     * KeyTarget.dispatchKey through the same interface the application uses.
     */
    private class ByteArrayProvider(private val bytes: ByteArray) : KeyProvider {
        override fun provideKey(
            keyType: KeyProvider.KeyType,
            scope: KeyScope,
            alias: String,
            slot: Int,
        ): ByteArray {
            // Ignores key type, scope, alias and slot and returns the very array held in bytes,
            // not a copy, so later writes to that array are seen by anyone holding the result.
            return bytes
        }
    }

    /**
     * Holds all state as shared mutable fields; the methods below read or update them, including
     * the two counters that several methods step on entry and exit.
     */
    companion object {

        /**
         * Round key for the first half of each decodeChars round; it is XORed with a 64-bit
         * constant and cut to a char before use, so the stored value is not used as is.
         */
        private var roundKeyA: Char = '\u0000'
        /**
         * Round key passed unchanged as the last argument of the reflected call that produces the
         * new low char in decodeChars.
         */
        private var roundKeyB: Char = '\u0000'
        /**
         * Seed handed to the reflected call that yields the first character in decodeString.
         */
        private var charSeed: Int = 0
        /**
         * Seed combined with lengthKey to get the character count in decodeString, and mixed into
         * the count again when the count is read from a table.
         */
        private var lengthSeed: Int = 0
        /**
         * Primary table for decodeString; when it is non-null, characters are read from it,
         * otherwise from shortBuffer. Each element is XORed with a 64-bit constant and cut to a
         * byte when read.
         */
        private var byteBuffer: ByteArray? = null
        /**
         * Fallback table read by decodeString only when byteBuffer is null.
         */
        private var shortBuffer: ShortArray? = null
        /**
         * Seed that shifts the starting index into the tables in decodeString.
         */
        private var indexSeed: Int = 0
        /**
         * Round key for the second half of each decodeChars round, treated like roundKeyA.
         */
        private var roundKeyC: Char = '\u0000'
        private var roundKeyD: Char = '\u0000'
        /**
         * Step table read by decodeMethodName; each entry is added to the running byte value to
         * get the next byte of the name.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private const val methodNameSeed: Int = 68

        /**
         * Stepped modulo 128 inside decodeChars together with writePosition, so both stay in
         * 0..127.
         */
        private var readPosition: Int = 0
        private var writePosition: Int = 1

        // Opaque predicate counters
        private var currentState: Int = 0
        /**
         * Partner of currentState; the two are set from each other modulo 128, so each stays in
         * 0..127 after its first update. keyName, updateFlag and hasEntry branch on the parity of
         * such sums.
         */
        private var currentState2: Int = 1

        /**
         * Runs once when the companion is first initialized, so the seeds, tables and round keys
         * are set before decodeString or decodeChars can run; initTables runs before initChars,
         * but neither reads the other's fields.
         */
        init {
            initTables()
            initChars()
            KeyEvent.getDeadChar(0, 0)
            currentState2 = (currentState + 97) % 128
        }

        /**
         * Used by start; the method, hash and position values are not read, and args go straight
         * to handle, whose null result is returned.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, method: Int, hash: Int, position: Int): Any? {
            return handle(args)
        }

        /**
         * Wraps a key obtained from the application's provider with the caller's cipher and saves
         * it in the key preferences under keyName(isPrimary). The cipher is only called here,
         * never set up, so the caller must prepare it first.
         */
        @JvmStatic
        fun process(
            context: Context,
            target: KeyTarget,
            scope: KeyScope,
            isPrimary: Boolean,
            cipher: Cipher,
        ) {
            currentState = (currentState2 + 111) % 128
            // The application context must be a KeyApplication, otherwise the cast throws
            // ClassCastException before anything is stored.
            val entryKey = context.applicationContext as KeyApplication
            val aliasTable: AliasTable
            // Primary keys use the primary alias table and all others the secondary one; the
            // lookup key below follows the same flag.
            if (isPrimary) {
                currentState2 = (currentState + 7) % 128
                aliasTable = entryKey.primaryAliases()
            } else {
                aliasTable = entryKey.secondaryAliases()
            }
            // Looks up "1" for primary and "2" for secondary; the alias found is passed to
            // provideKey together with the target's slot.
            val keyAlias = aliasTable.lookup((if (!isPrimary) 2 else 1).toString())
            val input = entryKey.provideKey(
                KeyProvider.KeyType.DEFAULT,
                scope,
                keyAlias,
                target.keySlot(),
            )
            ByteStringCodec.encode(input)
            currentState = (currentState2 + 47) % 128
            // Resolves a class and a method by names decoded at run time, then calls that
            // one-byte-array method on cipher with the provided key; its result is the bytes that
            // get stored.
            val decrypted: ByteArray? = try {
                val className = arrayOfNulls<Any>(1)
                decodeString(
                    TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toShort(),
                    -2101957108 - TextUtils.lastIndexOf("", '0', 0, 0),
                    TextUtils.indexOf("", '0') - 1002609715,
                    (-26 - Drawable.resolveOpacity(0, 0)).toByte(),
                    -103 - TextUtils.getOffsetAfter("", 0),
                    className,
                )
                // Class.forName throws ClassNotFoundException if the decoded name matches no
                // class; the catch below rethrows that unchanged, since it has no cause.
                val cipherClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeString(
                    Color.red(0).toShort(),
                    -2101957112 - SystemClock.uptimeMillis().compareTo(0L),
                    (ViewConfiguration.getTouchSlop() shr 8) - 1002609698,
                    (View.resolveSize(0, 0) - 23).toByte(),
                    -116 - ExpandableListView.getPackedPositionChild(0L),
                    methodName,
                )
                // getMethod needs a public method with a single byte-array parameter; invoke wraps
                // any exception that method throws in InvocationTargetException.
                cipherClass.getMethod(methodName[0] as String, ByteArray::class.java)
                    .invoke(cipher, input) as ByteArray?
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so callers see the exception thrown by the
                // invoked method itself rather than the reflection wrapper; the same pattern
                // follows every reflective call below.
                throw e.cause ?: e
            }

            // Stores the converted bytes as a string via ByteStringCodec; apply queues the write
            // and returns without waiting for it to reach disk.
            val keyPrefs = (context.applicationContext as KeyApplication)
                .keyPreferences()
                .editor()

            keyPrefs
                .put(
                    keyName(isPrimary),
                    ByteStringCodec.encode(decrypted),
                )
                .apply()

            // Clears the plain key bytes once the write is queued so they do not stay in memory,
            // then the converted copy as well; if decrypted is null, the !! on the next line
            // throws NullPointerException.
            input.fill(0.toByte())
            decrypted!!.fill(0.toByte())
            currentState = (currentState2 + 83) % 128
        }

        /**
         * Reads the stored key bytes, converts them with the given cipher or with the
         * keystore key, and passes them to the target.
         */
        private fun handle(args: Array<Any?>): Any? {
            // args must hold Context, KeyTarget, Boolean and Cipher in that order, as start builds
            // them; any other layout fails here with ClassCastException.
            val context = args[0] as Context
            val target = args[1] as KeyTarget
            val isPrimary = args[2] as Boolean
            val cipher = args[3] as Cipher

            currentState = (currentState2 + 125) % 128
            val cipherName = arrayOfNulls<Any>(1)
            // Decodes the class name reused by every reflective call in this method, so it is
            // computed once here.
            decodeString(
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                -2101957107 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                -1002609716 + (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (-26 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toByte(),
                -102 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                cipherName,
            )
            val cipherClassName = cipherName[0] as String
            // A missing preference yields the default value given to getString, which is then
            // decoded like any stored value.
            val stored = ByteStringCodec.decode(
                (context.applicationContext as KeyApplication)
                    .keyPreferences()
                    .getString(keyName(isPrimary), "")
            )
            // Chooses the path: migrated entries only need one call on the caller's cipher, while
            // others are first recovered with the keystore key and then rewrapped.
            val migrated = (context.applicationContext as KeyApplication).isMigrated(isPrimary)
            val decrypted: ByteArray?
            if (migrated) {
                currentState = (currentState2 + 5) % 128
                // Calls the decoded one-byte-array method on cipher with the stored bytes; its
                // result is what reaches the target.
                decrypted = try {
                    val cipherClass = Class.forName(cipherClassName)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
                        -2101957112 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        -1002609698 - Color.blue(0),
                        (-24 - TextUtils.indexOf("", '0')).toByte(),
                        -114 - ViewConfiguration.getScrollFriction()
                            .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        methodName,
                    )
                    cipherClass.getMethod(methodName[0] as String, ByteArray::class.java)
                        .invoke(cipher, stored) as ByteArray?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Loads the keystore entry; a missing entry makes the !! throw
                // NullPointerException before any cipher work.
                val entry = loadPrivateKeyEntry()
                val privateKey: PrivateKey = entry!!.privateKey
                val transformation = arrayOfNulls<Any>(1)
                // Builds the transformation string passed to the static factory below; decodeChars
                // writes it into transformation[0].
                decodeChars(
                    21 - AudioTrack.getMaxVolume()
                        .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                    charArrayOf(),
                    transformation,
                )
                val transformationName = (transformation[0] as String).intern()
                currentState = (currentState2 + 45) % 128
                // Gets keyCipher from a static method of the decoded class that takes one String,
                // called with the transformation; invoke with a null receiver only works for
                // static methods.
                val keyCipher: Any? = try {
                    val cipherClass = Class.forName(cipherClassName)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (AndroidCharacter.getMirror('0').code - 48).toShort(),
                        -2101957110 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        -1002609692 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (-56 - Color.green(0)).toByte(),
                        -110 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        methodName,
                    )
                    cipherClass.getMethod(methodName[0] as String, String::class.java)
                        .invoke(null, transformationName)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val key: Key = privateKey
                // Both updates use the same base, so only the second assignment stays in
                // currentState2.
                val counterBase = currentState
                currentState2 = (counterBase + 5) % 128
                currentState2 = (counterBase + 3) % 128
                // Prepares keyCipher with the int 2 and the keystore private key through a method
                // taking an int and a Key; this must run before the next call uses keyCipher on
                // the stored bytes.
                try {
                    val cipherClass = Class.forName(cipherClassName)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort(),
                        -2101957108 - View.resolveSizeAndState(0, 0, 0),
                        -1002609682 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (31 - AudioTrack.getMaxVolume()
                            .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(),
                        -119 - TextUtils.indexOf("", '0'),
                        methodName,
                    )
                    cipherClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Key::class.java,
                    ).invoke(keyCipher, 2, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Runs the stored bytes through keyCipher; the result is rewrapped below and,
                // later, handed to the target.
                decrypted = try {
                    val cipherClass = Class.forName(cipherClassName)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toShort(),
                        -2101957113 - View.combineMeasuredStates(0, 0),
                        -1002609698 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (-22 - SystemClock.elapsedRealtime().compareTo(0L)).toByte(),
                        TextUtils.indexOf("", "", 0) - 115,
                        methodName,
                    )
                    cipherClass.getMethod(methodName[0] as String, ByteArray::class.java)
                        .invoke(keyCipher, stored) as ByteArray?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                currentState2 = (currentState + 101) % 128
                // Rewraps the recovered bytes with the caller's cipher, giving the same form
                // process writes: the cipher's output, encoded by ByteStringCodec.
                val input: ByteArray? = try {
                    val cipherClass = Class.forName(cipherClassName)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(
                        KeyEvent.keyCodeFromString("").toShort(),
                        -2101957113 - PointF.length(0.0f, 0.0f)
                            .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                        -1002609697 - SystemClock.elapsedRealtime().compareTo(0L),
                        (-22 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toByte(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 115,
                        methodName,
                    )
                    cipherClass.getMethod(methodName[0] as String, ByteArray::class.java)
                        .invoke(cipher, decrypted) as ByteArray?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Overwrites the entry read at the start, under the same key name.
                val entryKey = context.applicationContext as KeyApplication
                entryKey.keyPreferences().editor().put(
                    keyName(isPrimary),
                    ByteStringCodec.encode(input)
                ).apply()

                // Passes the application, true and isPrimary to KeyApplication.dispatchFlag after
                // the rewrapped entry is queued for writing.
                val access = context.applicationContext as KeyApplication
                KeyApplication.dispatchFlag(
                    arrayOf<Any?>(access, true, isPrimary),
                    -108552937, 108552939, System.identityHashCode(access))
            }

            ByteStringCodec.encode(decrypted)
            // The target receives the recovered bytes, which are the cipher's output on the
            // migrated path and the keystore key's output otherwise, not the rewrapped copy.
            // Unlike process, they are not cleared here, since the provider returns this same
            // array.
            val provider: KeyProvider = ByteArrayProvider(decrypted!!)
            // Delivers the provider to the target with scope STORED; the array order is target,
            // scope, provider.
            KeyTarget.dispatchKey(
                arrayOf<Any?>(target, KeyScope.STORED, provider),
                1541501487,
                -1541501486,
                System.identityHashCode(target)
            )

            // Always returns null, and dispatch forwards that value to its caller.
            return null
        }

        /**
         * Reads a stored key: packs the arguments in the order handle expects and sends them
         * through dispatch. The last argument is the current time cut to an int and is not read.
         */
        @JvmStatic
        fun start(
            context: Context,
            target: KeyTarget,
            isPrimary: Boolean,
            cipher: Cipher,
        ) {
            dispatch(
                arrayOf<Any?>(context, target, isPrimary, cipher),
                -260620906,
                260620906,
                System.currentTimeMillis().toInt(),
            )
        }

        /**
         * Decodes an obfuscated string and writes it to out[0].
         */
        private fun decodeString(
            offset: Short,
            charKey: Int,
            index: Int,
            mask: Byte,
            lengthKey: Int,
            out: Array<Any?>,
        ) {
            // The cursor carries index, current and previous char across the reflected call and
            // the loop below.
            val cursor = DecodeCursor()
            val stringBuilder = StringBuilder()
            val seed = lengthSeed
            // Gets the character count from a cached static (int, int) method that combines
            // lengthKey with lengthSeed; a result of -1 means the count must instead be read from
            // a table.
            var charCount: Int = try {
                // Cache lookup by a fixed integer: on a miss the class is resolved and the method
                // found, then stored so later calls skip both steps. A second call site uses the
                // same key, so whichever runs first fills the entry for both.
                var method: Any? = ClassResolver.methodCache.get(977092517)
                if (method == null) {
                    val resolvedClass = ClassResolver.resolve(
                        469 - TextUtils.lastIndexOf("", '0', 0, 0),
                        12 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                    ) as Class<*>
                    val zero: Byte = 0
                    method = resolvedClass.getMethod(
                        decodeMethodName(zero, zero.toShort(), zero.toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ClassResolver.methodCache.put(977092517, method)
                }
                (method as Method).invoke(null, lengthKey, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // fromBytes is 1 when the count came from a table; it is added to the start index
            // below, so such strings start one element later.
            val fromBytes = if (charCount == -1) 1 else 0
            if (fromBytes != 0) {
                // Passes each byte of byteBuffer through a cached static one-int method, building
                // a converted copy of the table.
                var table = byteBuffer
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = table[i]
                        val decodedValue: Byte = try {
                            var method: Any? = ClassResolver.methodCache.get(-1438230133)
                            if (method == null) {
                                val resolvedClass = ClassResolver.resolve(
                                    Color.argb(0, 0, 0, 0) + 765,
                                    86 - SystemClock.elapsedRealtime().compareTo(0L),
                                    TextUtils.getTrimmedLength("").toChar(),
                                ) as Class<*>
                                val zero: Byte = 0
                                method = resolvedClass.getMethod(
                                    decodeMethodName(zero, zero.toShort(), zero + 1),
                                    Int::class.javaPrimitiveType,
                                )
                                ClassResolver.methodCache.put(-1438230133, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = decodedValue
                    }
                    table = decoded
                }
                // With a byte table, the count is the byte at the index computed from index and
                // indexSeed, plus the adjusted lengthSeed, cut to a signed byte, so it lies in
                // -128..127; without one, it is read from shortBuffer and cut to a short.
                if (table != null) {
                    val buffer = byteBuffer
                    val seedIndex = indexSeed
                    val tableIndex: Int = try {
                        var method: Any? = ClassResolver.methodCache.get(977092517)
                        if (method == null) {
                            val resolvedClass = ClassResolver.resolve(
                                470 - KeyEvent.keyCodeFromString(""),
                                (Process.myTid() shr 22) + 13,
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                            ) as Class<*>
                            val zero: Byte = 0
                            method = resolvedClass.getMethod(
                                decodeMethodName(zero, zero.toShort(), zero.toInt()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ClassResolver.methodCache.put(977092517, method)
                        }
                        (method as Method).invoke(null, index, seedIndex) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charCount = ((buffer!![tableIndex].toLong() xor -0x1a4967f16291665aL).toInt().toByte() +
                            (lengthSeed.toLong() xor -0x1a4967f16291665aL).toInt()).toByte().toInt()
                } else {
                    charCount = ((shortBuffer!![index + (indexSeed.toLong() xor -0x1a4967f16291665aL).toInt()]
                        .toLong() xor -0x1a4967f16291665aL).toInt().toShort() +
                            (lengthSeed.toLong() xor -0x1a4967f16291665aL).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips all decoding and leaves the builder with no
            // characters.
            if (charCount > 0) {
                // Start index is index + charCount - 2 + the adjusted indexSeed + fromBytes; the
                // loop then walks the table backwards from it, one element per character.
                cursor.index = index + charCount - 2 +
                        (indexSeed.toLong() xor -0x1a4967f16291665aL).toInt() + fromBytes
                val seedValue = charSeed
                // The first character comes from a cached four-argument static method that sets
                // cursor.current; its return value is cast to StringBuilder, so that method must
                // return one.
                val target: Any? = try {
                    var method: Any? = ClassResolver.methodCache.get(63943283)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            6469 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            24 - Process.getElapsedCpuTime().compareTo(0L),
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 3271).toChar(),
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ClassResolver.methodCache.put(63943283, method)
                    }
                    (method as Method).invoke(null, cursor, charKey, seedValue, stringBuilder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                // Each later char is derived from the one before, so previous must track current
                // after every append.
                cursor.previous = cursor.current
                var table = byteBuffer
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor -0x1a4967f16291665aL).toInt().toByte()
                    }
                    table = decoded
                }
                // Picks the element type for the whole loop: byte elements when byteBuffer is
                // non-null, short elements otherwise.
                val fromTable = if (table != null) 1 else 0
                cursor.position = 1
                // Position starts at 1 because the first char is already appended, so the loop
                // adds charCount - 1 more.
                while (cursor.position < charCount) {
                    if (fromTable != 0) {
                        val value = (byteBuffer!![cursor.index--].toLong() xor -0x1a4967f16291665aL)
                            .toInt().toByte()
                        // Example: previous 'A' (65), a table value of 3 after the XOR, offset 0
                        // and mask 0 give 65 + (3 xor 0) = 68, so the next char is 'D'. The sum is
                        // cut to a byte before the mask, so negative results lower the code.
                        cursor.current = (cursor.previous.code +
                                ((value + offset).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortBuffer!![cursor.index--].toLong() xor -0x1a4967f16291665aL)
                            .toInt().toShort()
                        cursor.current = (cursor.previous.code +
                                ((value + offset).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    stringBuilder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.position++
                }
            }

            // out[0] gets the builder's text in every case; callers read it back as a String.
            out[0] = stringBuilder.toString()
        }

        /**
         * Decodes obfuscated character pairs and writes the first [length] chars to out[0].
         */
        private fun decodeChars(length: Int, input: CharArray, out: Array<Any?>) {
            // Processes input two chars at a time through 16 rounds that alternately replace the
            // low and high char of a pair; input must have an even length, or the read at position
            // + 1 goes past the end.
            val cursor = CharCursor()
            val result = CharArray(input.size)
            cursor.position = 0
            val pair = CharArray(2)

            while (cursor.position < input.size) {
                writePosition = (readPosition + 51) % 128
                pair[0] = input[cursor.position]
                pair[1] = input[cursor.position + 1]
                // delta starts at 58224 and drops by 40503 after each round, e.g. 58224, 17721,
                // -22782 for rounds 0 to 2, so each round mixes in a different value.
                var delta = 58224

                for (round in 0 until 16) {
                    readPosition = (writePosition + 37) % 128
                    val low = pair[1]
                    val high = pair[0]
                    // mixed adds delta to the high char and XORs it with the high char shifted
                    // left 4 plus the adjusted roundKeyA; shifted is the high char shifted right 5
                    // without sign. Both go to the cached method along with the low char and
                    // roundKeyB.
                    val mixed = (high.code + delta) xor ((high.code shl 4) +
                            (roundKeyA.code.toLong() xor 0x50a29e6d53b480d7L).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    val keyB = roundKeyB
                    val nextLow: Char = try {
                        var method: Any? = ClassResolver.methodCache.get(-27896903)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                5431 - SystemClock.uptimeMillis().compareTo(0L),
                                50 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ClassResolver.methodCache.put(-27896903, method)
                        }
                        (method as Method).invoke(null, low.code, mixed, shifted, keyB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new low char is stored before the second half, which reads it through
                    // nextLow.
                    pair[1] = nextLow

                    val high2 = pair[0]
                    // Mirrors the first half with roles swapped: the new low char feeds the mix,
                    // roundKeyC and roundKeyD take the place of A and B, and the result replaces
                    // the high char.
                    val mixed2 = (nextLow.code + delta) xor ((nextLow.code shl 4) +
                            (roundKeyC.code.toLong() xor 0x50a29e6d53b480d7L).toInt().toChar().code)
                    val shifted2 = nextLow.code ushr 5
                    val keyD = roundKeyD
                    val nextHigh: Char = try {
                        var method: Any? = ClassResolver.methodCache.get(-27896903)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 5430,
                                TextUtils.getOffsetBefore("", 0) + 50,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ClassResolver.methodCache.put(-27896903, method)
                        }
                        (method as Method).invoke(null, high2.code, mixed2, shifted2, keyD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = nextHigh
                    delta -= 40503
                }

                // Writes the pair after all 16 rounds, at the same positions it was read from.
                result[cursor.position] = pair[0]
                result[cursor.position + 1] = pair[1]

                // Calls a cached two-argument method with the cursor in both places; the loop
                // relies on this call to move position, since nothing else in the loop changes it.
                try {
                    var method: Any? = ClassResolver.methodCache.get(-1332484828)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            -16775490 - Color.rgb(0, 0, 0),
                            26 - (Process.myTid() shr 22),
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 23181).toChar(),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1332484828, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; length must lie between 0 and input.size,
            // otherwise the String constructor throws.
            out[0] = String(result, 0, length)
        }

        /**
         * Sets currentState from currentState2 + 49 and throws NullPointerException when that sum
         * is odd. Both branches return the same literal; only the non-primary branch updates
         * currentState again, adding 69.
         */
        private fun keyName(isPrimary: Boolean): String {
            var base = currentState2
            val counter = base + 49
            currentState = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val name: String
            if (isPrimary) {
                name = ""
            } else {
                base += 69
                currentState = base % 128
                name = ""
            }
            return name
        }

        @Throws(
            IOException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            UnrecoverableEntryException::class,
            CertificateException::class,
        )
        /**
         * Opens the Android keystore, which must be loaded, here with a null parameter, before
         * entries can be read, and fetches the entry under a fixed alias with no protection
         * parameter. The cast yields null when no entry exists, while an entry of another kind
         * throws ClassCastException.
         */
        private fun loadPrivateKeyEntry(): KeyStore.PrivateKeyEntry? {
            currentState2 = (currentState + 7) % 128
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val entry = keyStore.getEntry("", null) as KeyStore.PrivateKeyEntry?
            currentState = (currentState2 + 115) % 128
            return entry
        }

        @JvmStatic
        fun updateFlag(context: Context, isPrimary: Boolean) {
            val counter = currentState + 117
            currentState2 = counter % 128
            if (counter % 2 == 0) {
                val flagsJNI = (context.applicationContext as KeyApplication)
                    .keyPreferences()
                    .editor()

                flagsJNI.remove(keyName(isPrimary)).apply()
                val failure = 5 / 0
            } else {
                val flagsJNI = (context.applicationContext as KeyApplication)
                    .keyPreferences()
                    .editor()

                flagsJNI.remove(keyName(isPrimary)).apply()
            }

            val exitCounter = currentState + 39
            currentState2 = exitCounter % 128
            if (exitCounter % 2 == 0) {
                val failure = 45 / 0
            }
        }

        /**
         * Reports whether the key preferences hold an entry under keyName(isPrimary). The result
         * is returned only when currentState + 25 is odd; the other branch does the same lookup
         * and then throws NullPointerException.
         */
        @JvmStatic
        fun hasEntry(context: Context, isPrimary: Boolean): Boolean {
            val counter = currentState + 25
            currentState2 = counter % 128
            if (counter % 2 != 0) {
                return (context.applicationContext as KeyApplication)
                    .keyPreferences()
                    .contains(keyName(isPrimary))
            }
            (context.applicationContext as KeyApplication)
                .keyPreferences()
                .contains(keyName(isPrimary))
            throw NullPointerException()
        }

        /**
         * Sets the three seeds and the byte table used by decodeString; init calls it before any
         * decoding.
         */
        private fun initTables() {
            indexSeed = -1498675822
            lengthSeed = -1653696036
            charSeed = -534262789
            byteBuffer = byteArrayOf()
        }

        /**
         * Sets the four round keys read by decodeChars.
         */
        private fun initChars() {
            roundKeyC = '\u08d9'
            roundKeyD = '\u22de'
            roundKeyA = '\ueb2f'
            roundKeyB = '\u6a29'
        }

        /**
         * Builds a name one byte at a time: the first byte is base plus a constant, and each later
         * byte adds the next entry of methodNameBytes. The array holds 1 - 2 * lengthKey bytes, so
         * with lengthKey 0 the loop writes one byte and returns without reading the table.
         */
        private fun decodeMethodName(lengthKey: Byte, offset: Short, base: Int): String {
            val table = methodNameBytes
            val doubled = lengthKey * 2
            var value = base + 97
            var position = offset * 3 + 4
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            // When the table is null, the start value and position are set from position and last
            // instead.
            if (table == null) {
                var next = position
                next++
                value = position + last
                position = next
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // last is 0 - 2 * lengthKey, the final index of result, so reaching it ends the
                // loop.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = table!![position]
                position++
                value += step
            }
        }
    }
}
