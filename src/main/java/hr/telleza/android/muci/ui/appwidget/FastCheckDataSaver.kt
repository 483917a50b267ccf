/*
 * Fetches fast check data, decrypts its Base64 payload with a cipher object that is obtained by
 * reflection for a fixed key name, and writes the resulting text to the application preferences.
 * The widget is then updated on the main thread. A helper runs a 16-round transform over
 * two-character blocks and writes a String of the requested length into the caller's one-slot
 * array. Each half-round of that transform is delegated to a static method that is resolved once
 * and kept in ClassResolver.methodCache. The widget update also runs when the request reports an
 * error or no cipher is returned.
 */
package hr.telleza.android.muci.ui.appwidget

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Charsets
import common.ApiResult
import common.ClassResolver
import common.FastCheckConfig
import common.FastCheckItem
import common.FastCheckRequest
import common.MainApplication
import o.Status

/**
 * Used only after being XORed with the 64-bit constant and truncated back to a char, as the addend
 * in the first half-round mix.
 */
private val firstRoundKey: Char = '\u97d9'

/**
 * Passed as the fourth int argument of the first half-round call.
 */
private val firstRoundMixKey: Char = '\u6145'

/**
 * Transformed the same way as firstRoundKey, but used in the second half-round mix.
 */
private val secondRoundKey: Char = '\uc934'

/**
 * Passed as the fourth int argument of the second half-round call.
 */
private val secondRoundMixKey: Char = '\uee9d'

// Decodes an obfuscated string in two-char blocks over 16 rounds each; the result is stored in out[0].
private fun decryptString(
    length: Int,
    encrypted: CharArray,
    out: Array<Any?>
) {
    // The loop body never changes state.position itself; it relies on the call at the end of each
    // block to move it forward.
    val state = Status()
    val decrypted = CharArray(encrypted.size)
    state.position = 0
    val block = CharArray(2)
    // Reads the input in pairs, so an odd-length array makes encrypted[position + 1] throw once
    // position reaches the last index.
    while (state.position < encrypted.size) {
        block[0] = encrypted[state.position]
        block[1] = encrypted[state.position + 1]
        // sum falls by 40503 each round, so round 1 mixes with 58224 and round 2 mixes with 17721.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val right = block[1]
            val left = block[0]
            // The mix is taken from the left half but combined with the right half inside the
            // resolved method, and the result becomes the new right half.
            val leftMix = (left.code + sum) xor
                ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x50a29e6d53b480d7L).toInt().toChar().code)
            val leftShift = left.code ushr 5
            val leftKey = firstRoundMixKey
            val newRight = try {
                val args = arrayOf<Any?>(right.code, leftMix, leftShift, leftKey.code)
                // The method is resolved at most once per cache key, and later rounds and calls
                // reuse the cached Method.
                var method = ClassResolver.methodCache.get(-27896903)
                if (method == null) {
                    val classId = 5429 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val classIdLength = 49 - ImageFormat.getBitsPerPixel(0)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ClassResolver.resolveClass(
                        classId,
                        classIdLength,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                    ) as Class<*>)
                        .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    ClassResolver.methodCache.put(-27896903, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                // Method.invoke wraps thrown exceptions, so the cause is rethrown to let callers
                // see the original failure.
                throw th.cause ?: th
            }
            // The right half is stored before the second half-round, so the new left half is
            // derived from the updated right half.
            block[1] = newRight
            val leftInput = block[0]
            val rightMix = (newRight.code + sum) xor
                ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0x50a29e6d53b480d7L).toInt().toChar().code)
            val rightShift = newRight.code ushr 5
            val rightKey = secondRoundMixKey
            val newLeft = try {
                val args = arrayOf<Any?>(leftInput.code, rightMix, rightShift, rightKey.code)
                var method = ClassResolver.methodCache.get(-27896903)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        5430 - Color.alpha(0),
                        49 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    ) as Class<*>)
                        .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    ClassResolver.methodCache.put(-27896903, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            block[0] = newLeft
            sum -= 40503
            round++
        }
        // Each output pair goes to the same indices it was read from.
        decrypted[state.position] = block[0]
        decrypted[state.position + 1] = block[1]
        try {
            // The same Status is passed as both arguments, and this call is what moves position on
            // to the next block.
            val args = arrayOf<Any?>(state, state)
            var method = ClassResolver.methodCache.get(-1332484828)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    KeyEvent.normalizeMetaState(0) + 1726,
                    26 - View.resolveSizeAndState(0, 0, 0),
                    (TextUtils.lastIndexOf("", '0') + 23182).toChar()
                ) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ClassResolver.methodCache.put(-1332484828, method)
            }
            (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }
    // length must not exceed the array size, or String construction throws; a shorter length drops
    // the trailing chars.
    out[0] = String(decrypted, 0, length)
}

// Fetches the fast check data, stores it decrypted in the preferences and then refreshes the widget on the main thread.
internal suspend fun saveFastCheckData(
    config: FastCheckConfig,
    items: List<FastCheckItem>,
    context: Context
) {
    // Suspends until the request completes; the awaited value is expected to be an ApiResult.
    val deferred = FastCheckRequest.create(config, items).invoke() as Deferred<*>
    val response = deferred.await() as ApiResult<*>
    // On an error the stored data is left unchanged, but the widget is still updated below.
    if (response.error == null) {
        val threadPriorityOffset = (Process.getThreadPriority(0) + 20) shr 6
        val complexValue = TypedValue.complexToFloat(0)
        // The provider is the singleton INSTANCE of the resolved class, read through a static
        // field.
        val keyProvider = (ClassResolver.resolveClass(
            7236 - Color.red(0),
            19 - threadPriorityOffset,
            (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar()
        ) as Class<*>).getField("INSTANCE").get(null)
        // The cipher is looked up by the fixed key name; a null result skips the preferences write
        // entirely.
        val cipher: Any? = try {
            val args = arrayOf<Any?>(context, "FAST_CHECK_WIDGET_KEY")
            var method = ClassResolver.methodCache.get(1615668944)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    View.resolveSizeAndState(0, 0, 0) + 7236,
                    19 - View.combineMeasuredStates(0, 0),
                    TextUtils.indexOf("", "", 0, 0).toChar()
                ) as Class<*>)
                    .getMethod("IconCompatParcelizer", Context::class.java, String::class.java)
                ClassResolver.methodCache.put(1615668944, method)
            }
            (method as Method).invoke(keyProvider, *args)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        if (cipher != null) {
            val encoded = response.data as String?
            val data: String?
            if (encoded != null) {
                // Flag 0 is Base64.DEFAULT.
                val encrypted = Base64.decode(encoded, 0)
                val decrypted = try {
                    val args = arrayOf<Any?>(encrypted)
                    // The class name and method name for the decryption call are each produced by
                    // decryptString into a one-slot array. They are then resolved by reflection,
                    // and the method is invoked on the cipher with the decoded bytes.
                    val classNameLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19
                    val className = arrayOfNulls<Any>(1)
                    decryptString(classNameLength, charArrayOf(), className)
                    val cipherClass = Class.forName(className[0] as String)
                    val methodNameLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 7
                    val methodName = arrayOfNulls<Any>(1)
                    decryptString(methodNameLength, charArrayOf(), methodName)
                    cipherClass.getMethod(methodName[0] as String, ByteArray::class.java).invoke(cipher, *args) as ByteArray
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                // The decrypted bytes are read as UTF-8 text before being stored.
                data = String(decrypted, Charsets.UTF_8)
            } else {
                // A null payload still reaches putString, this time with a null value.
                data = null
            }
            (context.applicationContext as MainApplication).preferences()
                .edit()
                .putString("FAST_CHECK_DATA", data)
                .apply()
        }
    }
    // Switches to the main dispatcher for the widget refresh; this point is reached unless an
    // earlier step threw.
    withContext(Dispatchers.Main) {
        FastCheckWidget.updateWidgets(context)
    }
}
