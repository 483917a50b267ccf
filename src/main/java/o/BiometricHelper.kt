/*
 * Runs biometric authentication bound to a Cipher and reports either an error or a usable cipher
 * to caller-supplied lambdas. BiometricHelper checks availability through the application-level
 * AppHost and a stored keystore key. Each authenticate call builds a fresh CryptoCallback and a
 * BiometricPrompt, and showPrompt launches that prompt with or without a CryptoObject.
 * CryptoCallback limits failed attempts, reports at most one error, drops its prompt reference
 * when its lifecycle owner is destroyed, and on success can run an app payload through the cipher
 * before calling back. Its companion rebuilds strings from static tables and resolves methods by
 * reflection, caching each Method in ReflectionCache.methods under a fixed integer id so later
 * calls skip the lookup.
 */
package o

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.biometric.BiometricPrompt
import java.lang.reflect.Method
import java.util.concurrent.Executor
import javax.crypto.Cipher
import kotlin.math.sign

/**
 * Construction requires the context's applicationContext to be an AppHost, because the cast in
 * init throws ClassCastException otherwise; every later check goes through that host.
 */
class BiometricHelper constructor(context: Context) : AuthCapabilities {
    private val promptFactory: PromptFactory
    private val appHost: AppHost

    init {
        // The factory supplies both the API 30+ BiometricManager and the compat check used by
        // canUseBiometrics.
        promptFactory = PromptFactory(PromptFactory.Builder(context))
        appHost =
            context.applicationContext as AppHost
    }

    /**
     * Forwards the flag unchanged to the host's status and returns its string form.
     */
    override fun statusText(throwOnInflationFailure: Boolean): String {
        return appHost.status(throwOnInflationFailure).toString()
    }

    /**
     * Returns true only when all three hold: the host has not disabled biometrics, the platform
     * answers 0 for authenticator 15, and the keystore holds a key under
     * BiometricConfig.keyAlias(). Example: on SDK 29 a nonzero canAuthenticateCompat(15) returns
     * false without touching the keystore.
     */
    override fun canUseBiometrics(): Boolean {
        if (appHost.isBiometricDisabled()) {
            return false
        }
        // 15 allows strong biometrics only; 0 means authentication is possible
        val read: Int = if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and above, a missing manager ends the check with false instead of falling
            // back to the compat path.
            val manager = promptFactory.biometricManager ?: return false
            PromptFactory.Api30.canAuthenticate(manager, 15)
        } else {
            promptFactory.canAuthenticateCompat(15)
        }
        // Because && short-circuits, the key lookup runs only when the platform check returned 0;
        // appHost is the application context, so the Context cast succeeds.
        return read == 0 && appHost.appComponent()
            .keyStoreManager().hasKey(
                appHost as Context, BiometricConfig.keyAlias()
            )
    }

    /**
     * A payload is read only when BiometricConfig.usesPayload() is true and the holder has a
     * context; a null context leaves payload null, so the success path skips the payload step. The
     * holder must also be a LifecycleHolder, or the cast below throws.
     */
    override fun authenticate(
        activity: ActivityHolder,
        executor: Executor,
        cryptoObject: Cipher,
        encryptMode: Boolean,
        errorDescription: (Int, CharSequence) -> Unit,
        authenticated: (Cipher) -> Unit,
        title: String,
        description: String,
        negativeButtonText: String
    ) {
        val payload = if (BiometricConfig.usesPayload()) {
            activity.context?.let { context ->
                (context.applicationContext as AppHost)
                    .encryptedPayload()
            }
        } else {
            null
        }

        // The callback is created first because BiometricPrompt takes it in its constructor;
        // showPrompt then stores the prompt back into the callback.
        val callback = CryptoCallback(
            errorDescription,
            authenticated,
            cryptoObject,
            encryptMode,
            activity as LifecycleHolder,
            payload
        )
        showPrompt(
            BiometricPrompt(activity, executor, callback),
            callback,
            cryptoObject,
            encryptMode,
            title,
            description,
            negativeButtonText
        )
    }

    /**
     * Same flow as the ActivityHolder overload, except the binding is cast straight to Context, so
     * there is no null-context path and a non-Context binding throws ClassCastException.
     */
    override fun authenticate(
        activity: FrameLayoutBinding,
        executor: Executor,
        cryptoObject: Cipher,
        encryptMode: Boolean,
        errorDescription: (Int, CharSequence) -> Unit,
        authenticated: (Cipher) -> Unit,
        title: String,
        description: String,
        negativeButtonText: String
    ) {
        val payload = if (BiometricConfig.usesPayload()) {
            ((activity as Context).applicationContext as AppHost)
                .encryptedPayload()
        } else {
            null
        }

        val callback = CryptoCallback(
            errorDescription,
            authenticated,
            cryptoObject,
            encryptMode,
            activity as LifecycleHolder,
            payload
        )
        showPrompt(
            BiometricPrompt(activity, executor, callback),
            callback,
            cryptoObject,
            encryptMode,
            title,
            description,
            negativeButtonText
        )
    }

    /**
     * Builds the prompt info and starts authentication. keyStoreManager.useCryptoObject picks the
     * mode: when true, authentication is bound to the cipher and posted to a Handler; when false
     * it starts at once without crypto, so the result carries no CryptoObject and CryptoCallback
     * falls back to its own cipher.
     */
    private fun showPrompt(
        promptHost: BiometricPrompt,
        callback: CryptoCallback,
        cryptoObject: Cipher,
        encryptMode: Boolean,
        title: String,
        description: String,
        negativeButtonText: String
    ) {
        val builder = BiometricPrompt.PromptInfo.Builder()
        builder.setTitle(title)
        builder.setDescription(description)
        builder.setNegativeButtonText(negativeButtonText)
        // Tells the prompt that passive modalities such as face need no extra confirmation tap
        // after a match.
        builder.setConfirmationRequired(false)
        val builtInfo: BiometricPrompt.PromptInfo = builder.build()
        // This has to be set before authenticate, or onAuthenticationFailed would have no prompt
        // to cancel after the third failure.
        callback.prompt = promptHost
        if (appHost.appComponent().keyStoreManager()
                .useCryptoObject(cryptoObject, encryptMode)
        ) {
            // The no-argument Handler binds to the calling thread's Looper and throws if that
            // thread has none; the post defers authenticate until after the current message
            // finishes.
            Handler().post {
                promptHost.authenticate(
                    builtInfo,
                    BiometricPrompt.CryptoObject(cryptoObject)
                )
            }
        } else {
            promptHost.authenticate(builtInfo)
        }
    }

    /**
     * One instance serves one prompt. It holds the success and error lambdas, the cipher and mode
     * from the caller, and an optional payload that is processed after a successful match.
     */
    class CryptoCallback(
        errorDescription: (Int, CharSequence) -> Unit,
        authenticated: (Cipher) -> Unit,
        cipher: Cipher,
        encryptMode: Boolean,
        lifecycleHolder: LifecycleHolder,
        payload: ByteArray?
    ) : BiometricPrompt.AuthenticationCallback() {
        /**
         * Counts rejected biometric tries for this callback only; it is never reset, so the limit
         * covers the whole prompt session.
         */
        private var failedAttempts = 0
        /**
         * Keeps onError to at most one call from the failure limit and framework errors, so a
         * cancel after three failures cannot report twice.
         */
        private var errorReported = false

        /**
         * Set by showPrompt and cleared on ON_DESTROY, so a late failure callback cannot cancel a
         * prompt whose host is gone.
         */
        @JvmField
        var prompt: BiometricPrompt? = null
        private val onError: (Int, CharSequence) -> Unit = errorDescription
        private val onSuccess: (Cipher) -> Unit = authenticated
        private val cipher: Cipher = cipher
        private val encryptMode: Boolean = encryptMode
        private val payload: ByteArray? = payload

        init {
            val callback = this
            // Every construction adds one observer to the holder's lifecycle, and nothing here
            // removes it.
            lifecycleHolder.lifecycle.addObserver(object : LifecycleListener {
                @OnLifecycle(event = LifecycleTracker.Event.ON_DESTROY)
                fun onDestroy() {
                    callback.prompt = null
                }
            })
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            // Pre-increment means tries 1 and 2 do nothing and try 3 cancels the prompt and
            // reports code 0; try 4, if one arrives, cancels again but the flag suppresses a
            // second report.
            if (++failedAttempts >= 3) {
                prompt?.cancelAuthentication()
                if (!errorReported) {
                    onError(0, "Too many failed attempts")
                    errorReported = true
                }
            }
        }

        /**
         * Only the first error reaches onError; any later error, including one triggered by the
         * cancel above, is dropped.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            if (!errorReported) {
                onError(errorCode, errString)
                errorReported = true
            }
        }

        /**
         * The cipher comes from the result's CryptoObject, or from the constructor when the prompt
         * ran without crypto. With no payload it goes straight to onSuccess. In encrypt mode the
         * payload does not change the cipher. In decrypt mode decryptPayload must return a cipher
         * that replaces it; otherwise onError receives code 100001 and onSuccess is not called.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            var resultCipher: Cipher = result.cryptoObject?.cipher ?: cipher
            val data = payload
            if (data != null) {
                val decrypted: Cipher?
                if (encryptMode) {
                    decrypted = resultCipher
                } else {
                    val cipherResult = decryptPayload(data, resultCipher)
                    decrypted = cipherResult.cipher
                    if (decrypted == null) {
                        // The message stays empty when decryptPayload captured no exception, which
                        // happens when its reflective read returned a null cipher.
                        var message = ""
                        val exception = cipherResult.exception
                        if (exception != null) {
                            // Joins the exception's message and its cause's message, so either
                            // part can print as "null".
                            message = "${exception.message}; ${exception.cause?.message}"
                        }
                        onError(100001, message)
                        return
                    }
                }
                if (decrypted != null) {
                    resultCipher = decrypted
                }
            }
            onSuccess(resultCipher)
        }

        /**
         * Carries the outcome of decryptPayload: a cipher with no exception, an exception with no
         * cipher, or both null when the read returned null.
         */
        data class CipherResult(val cipher: Cipher?, val exception: Exception?)

        /**
         * Static state for decodeString. KEY is XORed into table entries and into keyOffset and
         * keyBase before they are used as indices or length terms; keyToken is passed unchanged to
         * the reflective character step.
         */
        companion object {
            private var shortTable: ShortArray? = null
            private val nameTable: ByteArray = byteArrayOf()
            private const val NAME_SEED = 217
            private var keyOffset = 1594647082
            private var keyBase = -1653696072
            private var keyToken = 923125125
            private var byteTable: ByteArray? = byteArrayOf()

            private const val KEY: Long = -0x1a4967f16291665aL

            // Rebuilds an obfuscated string from the static tables and stores it in out[0]
            private fun decodeString(
                offset: Int,
                shift: Short,
                seed: Int,
                key: Int,
                mask: Byte,
                out: Array<Any?>
            ) {
                // Gets the length from a reflective two-int method cached under 977092517, called
                // with key and keyBase. A result of -1 means the length must instead come from
                // byteTable or shortTable. The first character comes from another reflective call;
                // each later one is the previous character's code plus ((entry + shift) xor mask),
                // read backwards through the table. A length of zero or less leaves out[0] empty.
                val state = DecoderState()
                val builder = StringBuilder()
                val base = keyBase
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original exception
                // to the caller.
                var length = try {
                    val method = ReflectionCache.methods[977092517]
                        ?: (ReflectionCache.loadClass(
                            470 - TextUtils.getOffsetBefore("", 0),
                            13 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        ) as Class<*>).getMethod(
                            decodeName(0, 0, 1),
                            Int::class.java,
                            Int::class.java
                        ).also {
                            ReflectionCache.methods.put(977092517, it)
                        }
                    (method as Method).invoke(null, key, base) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    var table: ByteArray? = byteTable
                    if (table != null) {
                        val mapped = ByteArray(table.size)
                        for (index in table.indices) {
                            val value = table[index]
                            // Each byte goes through a reflective single-int method cached under
                            // -1438230133, which is looked up and cached on first use.
                            mapped[index] = try {
                                val method = ReflectionCache.methods[-1438230133]
                                    ?: (ReflectionCache.loadClass(
                                        ImageFormat.getBitsPerPixel(0) + 766,
                                        85 - (ViewConfiguration.getTouchSlop() shr 8),
                                        View.resolveSizeAndState(0, 0, 0).toChar()
                                    ) as Class<*>).getMethod(
                                        decodeName(0, 0, 0),
                                        Int::class.java
                                    ).also {
                                        ReflectionCache.methods.put(-1438230133, it)
                                    }
                                (method as Method).invoke(null, value.toInt()) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        table = mapped
                    }
                    // With a byte table, the length is the entry at a reflectively computed index
                    // XORed with KEY, plus keyBase XORed with KEY, cut to a signed byte; the short
                    // table works the same way at offset plus the unmasked keyOffset. Sums above
                    // 127 in the byte case turn negative and skip the loop below.
                    length = if (table != null) {
                        val rawTable = byteTable
                        val offsetKey = keyOffset
                        val tableIndex = try {
                            val method = ReflectionCache.methods[977092517]
                                ?: (ReflectionCache.loadClass(
                                    470 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    14 - SystemClock.elapsedRealtime().sign,
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                                ) as Class<*>).getMethod(
                                    decodeName(0, 0, 1),
                                    Int::class.java,
                                    Int::class.java
                                ).also {
                                    ReflectionCache.methods.put(977092517, it)
                                }
                            (method as Method).invoke(null, offset, offsetKey) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        ((rawTable!![tableIndex].toLong() xor KEY).toInt().toByte()
                                + (keyBase.toLong() xor KEY).toInt()).toByte().toInt()
                    } else {
                        ((shortTable!![offset + (keyOffset.toLong() xor KEY).toInt()].toLong() xor KEY).toInt().toShort()
                                + (keyBase.toLong() xor KEY).toInt()).toShort().toInt()
                    }
                }

                if (length > 0) {
                    // The index starts at the far end of the string's entries because the loop
                    // reads with state.index--.
                    state.index = offset + length - 2 + (keyOffset.toLong() xor KEY).toInt() + fromTable
                    val token = keyToken
                    // A reflective four-argument method cached under 63943283 receives the state,
                    // seed, token and builder, and returns the builder; the character it leaves in
                    // state.current is appended as the first one.
                    val appended = try {
                        val method = ReflectionCache.methods[63943283]
                            ?: (ReflectionCache.loadClass(
                                6470 - Process.getElapsedCpuTime().sign,
                                23 - Drawable.resolveOpacity(0, 0),
                                (View.resolveSize(0, 0) + 3271).toChar()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.java,
                                Int::class.java,
                                Any::class.java
                            ).also {
                                ReflectionCache.methods.put(63943283, it)
                            }
                        (method as Method).invoke(null, state, seed, token, builder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var table: ByteArray? = byteTable
                    if (table != null) {
                        val mapped = ByteArray(table.size)
                        for (index in table.indices) {
                            mapped[index] = (table[index].toLong() xor KEY).toInt().toByte()
                        }
                        table = mapped
                    }
                    val useBytes = if (table != null) 1 else 0
                    // Counting starts at 1 because the first character is already appended, so a
                    // length of 3 runs the loop twice and yields three characters.
                    state.count = 1
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // (value + shift) is cut back to a byte before the XOR, so it is
                            // sign-extended; the short path below does the same at 16 bits.
                            val value = (byteTable!![state.index--].toLong() xor KEY).toInt().toByte()
                            state.current =
                                (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (shortTable!![state.index--].toLong() xor KEY).toInt().toShort()
                            state.current =
                                (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // The caller passes a one-element array and reads the result from out[0] as a
                // String.
                out[0] = builder.toString()
            }

            // Runs the payload through the authenticated cipher and builds the resulting cipher from it
            private fun decryptPayload(payload: ByteArray, cipher: Cipher): CipherResult {
                // Works in two stages. First it rebuilds a class name and a method name, loads the
                // class with Class.forName, and calls that method on the cipher with the payload
                // to get bytes; any exception here returns CipherResult(null, e). Then it reads a
                // singleton's static INSTANCE field and calls its read(ByteArray, Boolean) with
                // false, cached under -2140786135, to turn those bytes into a Cipher.
                val byteArrayClass = ByteArray::class.java
                val decrypted: ByteArray? = try {
                    try {
                        val cipherClassName = arrayOfNulls<Any>(1)
                        decodeString(
                            1033700468 - View.MeasureSpec.getMode(0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort(),
                            SystemClock.elapsedRealtimeNanos().sign + 1435804742,
                            Gravity.getAbsoluteGravity(0, 0) - 31,
                            AudioTrack.getMinVolume().let {
                                if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1
                            }.toByte(),
                            cipherClassName
                        )
                        val cipherClass = Class.forName(cipherClassName[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(
                            TextUtils.indexOf("", "") + 1033700487,
                            View.MeasureSpec.getMode(0).toShort(),
                            1435804736 - MotionEvent.axisFromString(""),
                            (Process.myPid() shr 22) - 31,
                            TextUtils.indexOf("", "", 0, 0).toByte(),
                            methodName
                        )
                        cipherClass.getMethod(methodName[0] as String, byteArrayClass)
                            .invoke(cipher, payload) as ByteArray?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } catch (e: Exception) {
                    return CipherResult(null, e)
                }
                return try {
                    // A static INSTANCE field is how a Kotlin object exposes its singleton to Java
                    // reflection, so get(null) returns that object.
                    val instance = (ReflectionCache.loadClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7236,
                        18 - TextUtils.indexOf("", '0', 0, 0),
                        (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    ) as Class<*>).getField("INSTANCE").get(null)
                    // If the first stage returned null bytes, this throws NullPointerException,
                    // which the catch below turns into CipherResult(null, e).
                    val data = decrypted!!
                    val resultCipher = try {
                        val method = ReflectionCache.methods[-2140786135]
                            ?: (ReflectionCache.loadClass(
                                TextUtils.lastIndexOf("", '0') + 7237,
                                ExpandableListView.getPackedPositionChild(0L) + 20,
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                            ) as Class<*>).getMethod(
                                "read",
                                byteArrayClass,
                                Boolean::class.java
                            ).also {
                                ReflectionCache.methods.put(-2140786135, it)
                            }
                        (method as Method).invoke(instance, data, false) as Cipher?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    CipherResult(resultCipher, null)
                } catch (e: Exception) {
                    CipherResult(null, e)
                }
            }

            /**
             * Builds a string of 1 - 2 * length bytes, decoded as ISO-8859-1. The first byte is 98
             * - first, and each later byte subtracts the next nameTable entry from the previous
             * value. Every call shown passes length 0, so the loop writes result[0], finds index
             * equal to last, and returns a one-byte string without reading nameTable.
             */
            private fun decodeName(length: Byte, start: Byte, first: Byte): String {
                val table: ByteArray? = nameTable
                var position = 4 - start * 4
                var value = 98 - first
                val doubled = length * 2
                val result = ByteArray(1 - doubled)
                val last = 0 - doubled
                var index = 0
                // When nameTable is null the starting value is replaced by position plus twice the
                // length, and position advances past the first entry.
                if (table == null) {
                    value = position++ + -last
                }
                while (true) {
                    result[index] = value.toByte()
                    if (index == last) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    index++
                    val next = table!![position]
                    position++
                    value += -next
                }
            }
        }
    }

    companion object
}
