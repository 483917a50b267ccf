/*
 * Turns arbitrary exceptions into Errors.AppException values with a code and a user-facing
 * message, classifies codes as fatal or not, and reacts with a toast, a restart or a dialog.
 * showError is the main entry: toAppException normalises the exception, isFatalError classifies
 * the result, and the code picks the reaction before the message is logged. The slot helpers save
 * parser data into credential slots behind a TaskDialog. They can first derive a cipher from a
 * stored key, then chain DecryptAndLoadAction and ClearBytesCallback so the other slot is also
 * saved and the key buffer wiped. restoreSession loads the active slot's session and hands it to
 * App.
 */
package o

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

// Classes are resolved through ReflectionLoader; resolved methods are cached under fixed keys.
object ErrorHandler {
    /**
     * These three masks are read by decodeString for every output char, so they must be set by
     * initDecodeKeys before any decode runs.
     */
    private var decodeLongKey = 0L
    private var decodeIntKey = 0
    private var decodeCharKey = '\u0000'

    /**
     * Runs on first access to the object, so the masks are ready before unlockAndLoad calls
     * decodeString.
     */
    init {
        initDecodeKeys()
    }

    /**
     * Code 9 returns true without any reflection. Any other code is accepted only if it equals the
     * integer in the reflectively read static field; a null field value gives false.
     */
    @JvmStatic
    fun isKnownErrorCode(code: Int): Boolean {
        if (code != 9) {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val number = (ReflectionLoader.loadClass(
                8009 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                30 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 60710).toChar()
            ) as Class<*>).getField("PlaybackStateCompat").get(null) as Number?
            if (number == null || code != number.toInt()) {
                return false
            }
        }
        return true
    }

    /**
     * Reads an integer code from the exception and reports whether it is fatal. The code comes
     * from the first source that applies. If the exception is of a reflectively resolved type, its
     * reflected accessor is used. Otherwise the same accessor is used on the cause when the cause
     * is of that type. Failing that, the AppException code of the cause or of the exception itself
     * is used, else -1. The code is fatal if ErrorCodes.isFatal accepts it, if it equals a
     * reflected static field, or if it is 10000.
     */
    @JvmStatic
    fun isFatalError(exception: Exception): Boolean {
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The same key is used in toAppException, so a single cached Method serves every lookup of
        // this accessor.
        val codeMethodKey: Int = 570397944
        val code: Int
        if ((ReflectionLoader.loadClass(
                8135 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                android.os.Process.getGidForName("") + 31,
                (View.MeasureSpec.makeMeasureSpec(0, 0) + 46100).toChar()
            ) as Class<*>).isInstance(exception)
        ) {
            code = try {
                var method = ReflectionLoader.methodCache[codeMethodKey]
                if (method == null) {
                    val base = Color.red(0) + 8135
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionLoader.loadClass(
                        base,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 29,
                        (46100 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver")
                    ReflectionLoader.methodCache[codeMethodKey] = method
                }
                (method as Method).invoke(exception) as Int
            } catch (t: Throwable) {
                // Unwraps the reflective wrapper so callers see the accessor's own exception.
                throw t.cause ?: t
            }
        } else {
            val cause = exception.cause
            val maxVolume = AudioTrack.getMaxVolume()
            if (!(ReflectionLoader.loadClass(
                    8136 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    30 - Color.alpha(0),
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 46100).toChar()
                ) as Class<*>).isInstance(cause)
            ) {
                val innerCause = exception.cause
                // An AppException cause takes priority over the exception itself; for example, a
                // plain wrapper around an AppException with code 27 yields 27.
                code = if (innerCause is Errors.AppException) {
                    Errors.AppException.dispatch(
                        arrayOf<Any?>(innerCause), -1587348078, 1587348078, System.identityHashCode(innerCause)
                    ) as Int
                } else if (exception is Errors.AppException) {
                    Errors.AppException.dispatch(
                        arrayOf<Any?>(exception), -1587348078, 1587348078, System.identityHashCode(exception)
                    ) as Int
                } else {
                    -1
                }
            } else {
                // The !! holds because isInstance returned true, and isInstance is false for null.
                val wrappedCause = exception.cause!!
                code = try {
                    var method = ReflectionLoader.methodCache[codeMethodKey]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass(
                            View.getDefaultSize(0, 0) + 8135,
                            30 - (ViewConfiguration.getTapTimeout() shr 16),
                            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 46100).toChar()
                        ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver")
                        ReflectionLoader.methodCache[codeMethodKey] = method
                    }
                    (method as Method).invoke(wrappedCause) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }
        // Example: code 10000 with ErrorCodes.isFatal false still returns true through the last
        // check, while -1 returns false unless the field also holds -1.
        if (!ErrorCodes.isFatal(code)) {
            val number = (ReflectionLoader.loadClass(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 8008,
                Color.argb(0, 0, 0, 0) + 31,
                (Color.red(0) + 60710).toChar()
            ) as Class<*>).getField("access001").get(null) as Number?
            if ((number == null || code != number.toInt()) && code != 10000) {
                return false
            }
        }
        return true
    }

    /**
     * Logs the message, then either throws or builds a new AppException with a mapped code and
     * localized text; it never returns the input object itself. If the exception, or failing that
     * its cause, is of one reflectively resolved type, that object is thrown unchanged. Otherwise
     * the code comes from an HTTP-style status, from the reflected code accessor, or from the
     * existing AppException code. The message is chosen by code and by network availability.
     */
    @JvmStatic
    fun toAppException(context: Context, exception: Exception): Errors.AppException {
        val message = exception.message
        if (message != null) {
            ErrorLogger.log(ErrorLogger.INSTANCE, context, message)
        }
        // Generic fallback text, used when nothing more specific applies.
        val string = context.resources.getString(2131886575)
        val minVolume = AudioTrack.getMinVolume()
        val instance = (ReflectionLoader.loadClass(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5389,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 20,
            (44601 - Drawable.resolveOpacity(0, 0)).toChar()
        ) as Class<*>).isInstance(exception)
        // When the exception itself matches, the final throw rethrows it; when only its cause
        // matches, the cause is thrown.
        if (!instance) {
            val cause = exception.cause
            if (!(ReflectionLoader.loadClass(
                    5389 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    KeyEvent.normalizeMetaState(0) + 20,
                    (44600 - TextUtils.indexOf("", '0')).toChar()
                ) as Class<*>).isInstance(cause)
            ) {
                val resultMessage: String
                val code: Int
                val base = 2136 - (android.os.Process.myPid() shr 22)
                val maxVolume = AudioTrack.getMaxVolume()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                // Exceptions of this type carry a status read through the AppException dispatch
                // and are handled in the else branch below.
                if (!(ReflectionLoader.loadClass(
                        base,
                        43 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 54561).toChar()
                    ) as Class<*>).isInstance(exception)
                ) {
                    if (exception is Errors.AppException) {
                        var innerCause: Throwable? = exception.cause
                        // The cause is only used for the code if it has the reflected code
                        // accessor; otherwise the AppException's own code is used.
                        if (!(ReflectionLoader.loadClass(
                                (android.os.Process.myPid() shr 22) + 8135,
                                -16777186 - Color.rgb(0, 0, 0),
                                (View.combineMeasuredStates(0, 0) + 46100).toChar()
                            ) as Class<*>).isInstance(innerCause)
                        ) {
                            innerCause = null
                        }
                        code = if (innerCause != null) {
                            try {
                                var method = ReflectionLoader.methodCache[570397944]
                                if (method == null) {
                                    method = (ReflectionLoader.loadClass(
                                        8134 - TextUtils.indexOf("", '0'),
                                        30 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                        ((ViewConfiguration.getScrollBarSize() shr 8) + 46100).toChar()
                                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver")
                                    ReflectionLoader.methodCache[570397944] = method
                                }
                                (method as Method).invoke(innerCause) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                        } else {
                            Errors.AppException.dispatch(
                                arrayOf<Any?>(exception), -1587348078, 1587348078, System.identityHashCode(exception)
                            ) as Int
                        }
                        // Example: code 1002 picks the 400..599 status text when the network is
                        // available and the no-network text otherwise; an unlisted code keeps the
                        // exception's message, falling back to the generic text.
                        resultMessage = when (code) {
                            27 -> context.getString(2131886267)
                            1001 -> context.getString(2131886575)
                            1002 -> if (NetworkState.isAvailable(context)) {
                                context.getString(2131886607)
                            } else {
                                context.getString(2131886608)
                            }
                            else -> exception.message ?: string
                        }
                    } else {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val minVolume1 = AudioTrack.getMinVolume()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // A non-AppException with the reflected code accessor has its code read;
                        // any other exception becomes code 1001 with the generic text.
                        if ((ReflectionLoader.loadClass(
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 8134,
                                (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1) + 30,
                                (46100 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                            ) as Class<*>).isInstance(exception)
                        ) {
                            code = try {
                                var method = ReflectionLoader.methodCache[570397944]
                                if (method == null) {
                                    method = (ReflectionLoader.loadClass(
                                        TextUtils.indexOf("", '0', 0, 0) + 8136,
                                        Color.blue(0) + 30,
                                        (46100 - ExpandableListView.getPackedPositionType(0L)).toChar()
                                    ) as Class<*>).getMethod("MediaBrowserCompatCustomActionResultReceiver")
                                    ReflectionLoader.methodCache[570397944] = method
                                }
                                (method as Method).invoke(exception) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // Code 1000 shows the generic text when online and the no-network text
                            // when offline, the same text that code 1002 uses.
                            resultMessage = when (code) {
                                27 -> context.getString(2131886267)
                                1000 -> if (NetworkState.isAvailable(context)) {
                                    context.getString(2131886575)
                                } else {
                                    context.getString(2131886608)
                                }
                                else -> exception.message ?: context.getString(2131886575)
                            }
                        } else {
                            resultMessage = context.getString(2131886575)
                            code = 1001
                        }
                    }
                } else {
                    // HTTP status codes 400..599 map to error 1002.
                    val status = Errors.AppException.dispatch(
                        arrayOf<Any?>(exception), -1587348078, 1587348078, System.identityHashCode(exception)
                    ) as Int
                    // Example: status 404 becomes code 1002 with the status text, while 302 keeps
                    // 302 as its code and the exception's message.
                    if (400 <= status && status < 600) {
                        resultMessage = context.getString(2131886607)
                        code = 1002
                    } else {
                        code = Errors.AppException.dispatch(
                            arrayOf<Any?>(exception), -1587348078, 1587348078, System.identityHashCode(exception)
                        ) as Int
                        resultMessage = exception.message ?: context.getString(2131886575)
                    }
                }
                // Only exceptions whose message was replaced are reported; those passed through
                // with their own message are not.
                if (resultMessage != exception.message) {
                    ErrorReporter.report(exception)
                }
                return Errors.AppException(code, resultMessage)
            }
        }
        // Reached only when the exception or its cause matched the first type; the !! holds
        // because isInstance is false for null.
        throw if (instance) exception else exception.cause!!
    }

    // Decodes an obfuscated string into out[0].
    @JvmStatic
    private fun decodeString(input: CharArray, seed: Char, table: CharArray, key: CharArray, offset: Int, out: Array<Any?>) {
        // The key and table are copied, so the caller's arrays stay unchanged and the same table
        // can be passed to the next call.
        val state = DecodeState()
        val keyLength = key.size
        val keyCopy = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // The seed changes the first key char and the offset changes the third table char before
        // the loop starts, so the same encoded input yields different output for a different seed
        // or offset.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
        val length = input.size
        val result = CharArray(length)
        state.index = 0
        // Produces one output char per input char; the reflected helpers read and update the
        // shared DecodeState on each round.
        while (state.index < length) {
            val first = try {
                val args = arrayOf<Any?>(state)
                var method = ReflectionLoader.methodCache[-1437263308]
                if (method == null) {
                    val base = 6818 - KeyEvent.getDeadChar(0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionLoader.loadClass(
                        base,
                        30 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        (65451 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
                    ) as Class<*>).getMethod("j", Any::class.java)
                    ReflectionLoader.methodCache[-1437263308] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val second = try {
                val args = arrayOf<Any?>(state)
                var method = ReflectionLoader.methodCache[-1212408063]
                if (method == null) {
                    val base = TextUtils.indexOf("", "", 0, 0) + 8503
                    val size = 41 - TextUtils.indexOf("", '0')
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionLoader.loadClass(
                        base,
                        size,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                    ) as Class<*>).getMethod("h", Any::class.java)
                    ReflectionLoader.methodCache[-1212408063] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // The key char at index mod 4 is scaled and passed with a table char to the reflected
            // helper, which updates the state in place.
            val mixed = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                val args = arrayOf<Any?>(state, mixed, tableChar.code)
                var method = ReflectionLoader.methodCache[1714499691]
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        6152 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        50 - (ViewConfiguration.getScrollBarSize() shr 8),
                        TextUtils.indexOf("", "", 0, 0).toChar()
                    ) as Class<*>).getMethod("f", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[1714499691] = method
                }
                (method as Method).invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val mixed2 = keyCopy[second].code * 32718
            val tableChar2 = tableCopy[first]
            val charValue = try {
                val args = arrayOf<Any?>(mixed2, tableChar2.code)
                var method = ReflectionLoader.methodCache[1805081485]
                if (method == null) {
                    val base = -16770037 - Color.rgb(0, 0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionLoader.loadClass(
                        base,
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 17,
                        (28763 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                    ) as Class<*>).getMethod("g", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[1805081485] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            tableCopy[second] = charValue
            // The key slot picked this round is overwritten with state.lastChar, which then masks
            // the input char below.
            keyCopy[second] = state.lastChar
            val index = state.index
            val inputChar = input[state.index]
            // The input char is combined by XOR with the updated key char and with the three masks
            // from initDecodeKeys, then narrowed back to a Char.
            result[index] = ((keyCopy[second].code xor inputChar.code).toLong()
                    xor (decodeLongKey xor 0xa495d1a7e2d9c77L)
                    xor (decodeIntKey.toLong() xor 0xa495d1a7e2d9c77L).toInt().toLong()
                    xor (decodeCharKey.code.toLong() xor 0xa495d1a7e2d9c77L).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        // The result goes into out[0], since callers pass a one-element array and read it back.
        out[0] = String(result)
    }

    /**
     * After conversion, a fatal code shows a long toast, lets App handle it and dispatches a
     * restart through BaseApp. A code equal to one reflected field dispatches the same restart
     * with no dialog, and so does a code equal to a second reflected field. Other codes open a
     * dialog whose action matches the code. The message is logged at the end on every path.
     */
    fun showError(activity: Activity, exception: Exception, onDismiss: (() -> Unit)? = null) {
        val context: Context = activity
        val app = App.from(context)
        // This may throw instead of returning, in which case nothing below runs.
        val appException = toAppException(context, exception)
        if (isFatalError(appException)) {
            Toast.makeText(context, appException.message, Toast.LENGTH_LONG).show()
            app.handleFatalError()
            BaseApp.dispatch(arrayOf<Any?>(app, activity, null, 2, null), -1159238131, 1159238134, 2)
        } else if (Errors.AppException.dispatch(
                arrayOf<Any?>(appException), -1587348078, 1587348078, System.identityHashCode(appException)
            ) as Int != (ReflectionLoader.loadClass(
                View.resolveSizeAndState(0, 0, 0) + 8008,
                30 - MotionEvent.axisFromString(""),
                (TextUtils.getCapsMode("", 0, 0) + 60710).toChar()
            ) as Class<*>).getField("getActivityResultRegistry").getInt(null)
        ) {
            val code = Errors.AppException.dispatch(
                arrayOf<Any?>(appException), -1587348078, 1587348078, System.identityHashCode(appException)
            ) as Int
            // A code equal to this field's value skips every dialog and only restarts through
            // BaseApp.
            val number = (ReflectionLoader.loadClass(
                (android.os.Process.myTid() shr 22) + 8008,
                (android.os.Process.myPid() shr 22) + 31,
                (60710 - TextUtils.getOffsetBefore("", 0)).toChar()
            ) as Class<*>).getField("addOnContextAvailableListener").get(null) as Number?
            if (number == null || code != number.toInt()) {
                val code1 = Errors.AppException.dispatch(
                    arrayOf<Any?>(appException), -1587348078, 1587348078, System.identityHashCode(appException)
                ) as Int
                val number1 = (ReflectionLoader.loadClass(
                    8008 - Color.argb(0, 0, 0, 0),
                    KeyEvent.keyCodeFromString("") + 31,
                    (TextUtils.indexOf("", '0', 0) + 60711).toChar()
                ) as Class<*>).getField("addOnMultiWindowModeChangedListener").get(null) as Number?
                if (number1 != null && code1 == number1.toInt()) {
                    // ShowErrorAction repeats the same BaseApp restart dispatch as the dialog's
                    // action.
                    ErrorDialog.show(context, appException.message, null, false, ShowErrorAction(app, activity), 12)
                } else {
                    val code2 = Errors.AppException.dispatch(
                        arrayOf<Any?>(appException), -1587348078, 1587348078, System.identityHashCode(appException)
                    ) as Int
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    if (code2 == (ReflectionLoader.loadClass(
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 8007,
                            31 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (60710 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        ) as Class<*>).getField("addOnNewIntentListener").getInt(null)
                    ) {
                        // Shows an extra button label resource and OpenPlayStoreAction as the
                        // dialog's action.
                        ErrorDialog.show(context, appException.message, 2131887338, false, OpenPlayStoreAction(activity), 8)
                    } else if (Errors.AppException.dispatch(
                            arrayOf<Any?>(appException), -1587348078, 1587348078, System.identityHashCode(appException)
                        ) as Int == 9600
                    ) {
                        // Code 9600 gets RetryAction, which clears both slots before restarting.
                        ErrorDialog.show(context, appException.message, null, false, RetryAction(app, activity), 12)
                    } else {
                        // Any other code shows the plain message and passes the caller's onDismiss
                        // through; the !! holds because toAppException always builds the
                        // AppException with a non-null message.
                        val message = appException.message!!
                        ErrorDialog.show(context, message, null, false, onDismiss, 12)
                    }
                }
            } else {
                BaseApp.dispatch(arrayOf<Any?>(app, activity, null, 2, null), -1159238131, 1159238134, 2)
            }
        } else {
            BaseApp.dispatch(arrayOf<Any?>(app, activity, null, 2, null), -1159238131, 1159238134, 2)
        }
        // Runs after every branch; toAppException has already logged the original exception's
        // message, so both messages end up logged.
        val message = appException.message!!
        ErrorLogger.log(ErrorLogger.INSTANCE, context, message)
    }

    /**
     * Saves parser into the slot picked by z, which defaults to App's active slot. With encryption
     * enabled, the stored key bytes are read, passed through a method of the given cipher's class
     * looked up by a decoded name, and the result is stored in App. The stored bytes then build
     * the cipher used for the save. keyBytes keeps those stored bytes so DecryptAndLoadAction can
     * reuse them for the other slot and ClearBytesCallback can zero them afterwards.
     */
    fun unlockAndLoad(
        context: Context,
        parser: SecureText,
        tree: FragmentStack,
        z: Boolean = (context.applicationContext as App).isFirstSlotActive(),
        cipher: Cipher,
        function: (() -> Unit)? = null
    ) {
        // This starts as the caller's cipher and is replaced only when encryption is enabled.
        var activeCipher = cipher
        val app = context.applicationContext as App
        val keyLoaded = Ref.BooleanRef()
        val keyBytes = Ref.ObjectRef<ByteArray?>()
        if (AppConfig.isEncryptionEnabled()) {
            val keyProvider = (ReflectionLoader.loadClass(
                AndroidCharacter.getMirror('0').code + 7188,
                (android.os.Process.myPid() shr 22) + 19,
                View.combineMeasuredStates(0, 0).toChar()
            ) as Class<*>).getField("INSTANCE").get(null)
            val wrappedKey = try {
                var method = ReflectionLoader.methodCache[1484104402]
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        Color.argb(0, 0, 0, 0) + 7236,
                        19 - TextUtils.indexOf("", ""),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    ) as Class<*>).getMethod("read")
                    ReflectionLoader.methodCache[1484104402] = method
                }
                (method as Method).invoke(keyProvider)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val unwrappedKey = try {
                val args = arrayOf<Any?>(wrappedKey)
                val encodedClassName = charArrayOf(
                    '\uf5d9', '\u60d3', '\u3a97', '\uc13b', '\u8985', '\u2476', '\ub91d', '\u2c36',
                    '\u6519', '\u6405', '\uafdc', '\u3e06', '\u361b', '\uce74', '\u9c7f', '\u2121',
                    '\ua3f4', '\u0175', '\u4191'
                )
                val classSeed = (39677 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                val classTable = charArrayOf('\u0fbb', '\u41ea', '\u0014', '\u965c')
                val classKey = charArrayOf('\ue17e', '\u4f5b', '\ufd94', '\u8e9a')
                val classOffset = -1806738463 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(encodedClassName, classSeed, classTable, classKey, classOffset, classNameOut)
                val cipherClass = Class.forName(classNameOut[0] as String)
                val encodedMethodName = charArrayOf('\u7e18', '\ud13f', '\u2819', '\u9b56', '\u9415', '\u8df5', '\ub870')
                val methodSeed = Gravity.getAbsoluteGravity(0, 0).toChar()
                val methodTable = charArrayOf('\u0fbb', '\u41ea', '\u0014', '\u965c')
                val methodKey = charArrayOf('\u6b82', '\u293b', '\u6ce2', '\uaffc')
                val methodOffset = -500614293 - (ViewConfiguration.getLongPressTimeout() shr 16)
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString(encodedMethodName, methodSeed, methodTable, methodKey, methodOffset, methodNameOut)
                cipherClass.getMethod(methodNameOut[0] as String, ByteArray::class.java).invoke(cipher, *args) as ByteArray
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // App receives the transformed bytes, while keyBytes holds the stored bytes read
            // earlier; the follow-up cipher is built from the stored ones.
            app.storeKey(unwrappedKey)
            keyLoaded.element = true
            keyBytes.element = wrappedKey as ByteArray?
            val cipherFactory = (ReflectionLoader.loadClass(
                View.MeasureSpec.getSize(0) + 7236,
                Color.argb(0, 0, 0, 0) + 19,
                View.MeasureSpec.getMode(0).toChar()
            ) as Class<*>).getField("INSTANCE").get(null)
            val element = keyBytes.element
            // This uses the same cached factory method and the same true flag as
            // DecryptAndLoadAction, so both slots get ciphers built the same way.
            activeCipher = try {
                val args = arrayOf<Any?>(element, true)
                var method = ReflectionLoader.methodCache[-2140786135]
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ReflectionLoader.loadClass(
                        7237 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        19 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    ) as Class<*>).getMethod("read", ByteArray::class.java, Boolean::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[-2140786135] = method
                }
                (method as Method).invoke(cipherFactory, *args) as Cipher
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        // The wipe runs last, after any second-slot save, so keyBytes stays readable until
        // DecryptAndLoadAction has used it.
        val onFinished = ClearBytesCallback(keyBytes, function)
        // The first save gets a copy of parser, while the second-slot action keeps the original,
        // so each save has its own instance.
        val parserCopy = SecureText.copyOf(parser)
        loadSlot(context, parserCopy, tree, activeCipher,
            DecryptAndLoadAction(keyLoaded, keyBytes, app, z, context, parser, tree, onFinished))
    }

    /**
     * Resolves the slot from App's currently active slot and delegates to the overload below.
     */
    @JvmStatic
    fun loadSlot(context: Context, parser: SecureText, tree: FragmentStack, cipher: Cipher, function: (() -> Unit)?) {
        loadSlot(context, parser, tree, (context.applicationContext as App).isFirstSlotActive(), cipher, function)
    }

    /**
     * Runs SessionLoadCoroutine in GlobalScope behind a TaskDialog shown on tree; function runs
     * from the dialog's result callback, and the Boolean result is ignored.
     */
    @JvmStatic
    fun loadSlot(context: Context, parser: SecureText, tree: FragmentStack, z: Boolean, cipher: Cipher, function: (() -> Unit)?) {
        val app = context.applicationContext as App
        val task: () -> Deferred<TaskResult<Boolean>> = {
            GlobalScope.async { SessionLoadCoroutine(z, app, parser, cipher).load() }
        }
        TaskDialog.create(task) { _: Boolean ->
            function?.invoke()
        }.show(tree)
    }

    /**
     * Clears the second slot's credential entry, keyed by that slot's id as a string.
     */
    @JvmStatic
    fun clearSecondSlot(context: Context) {
        val app = context.applicationContext as App
        CredentialStore.clear(app.getSecondSlotStore(), app.getSlotId(false).toString())
    }

    /**
     * Uses an empty slot name and the cipher path (z true), so the slot name is not used there.
     */
    @JvmStatic
    fun restoreSession(activity: BaseActivity, cipher: Cipher?, function: () -> Unit) {
        restoreSession(activity, "", true, cipher, function)
    }

    /**
     * Resets App's session state first, then runs the load in a TaskDialog on the activity's
     * fragment manager. On success the loaded SessionData is set on App and only then is function
     * called.
     */
    @JvmStatic
    fun restoreSession(activity: BaseActivity, slotName: String, z: Boolean, cipher: Cipher?, function: () -> Unit) {
        val context = activity as Context
        val app = context.applicationContext as App
        app.resetSessionState()
        val task: () -> Deferred<TaskResult<SessionData<*>>> = task@{
            // With z true, the active slot is loaded with a cipher; when none is given, one is
            // built from the active store's key info through a cached reflected method.
            if (z) {
                val store = app.getActiveStore()
                val slotId = app.getActiveSlotId()
                var activeCipher = cipher
                if (activeCipher == null) {
                    val keyInfo = app.getActiveStore().getKeyInfo()
                    val activityContext = activity as Context
                    val activeSlotId = app.getActiveSlotId()
                    activeCipher = try {
                        val args = arrayOf<Any?>(keyInfo, activityContext, activeSlotId, false, false, 8, null)
                        var method = ReflectionLoader.methodCache[-399781625]
                        if (method == null) {
                            val base = 3527 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val length = PointF.length(0.0f, 0.0f)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            method = (ReflectionLoader.loadClass(
                                base,
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 82,
                                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
                            ) as Class<*>).getMethod(
                                "RemoteActionCompatParcelizer",
                                StoreKeyInfo::class.java, Context::class.java, String::class.java,
                                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ReflectionLoader.methodCache[-399781625] = method
                        }
                        (method as Method).invoke(null, *args) as Cipher
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                return@task CredentialStore.load(store, slotId, null, activeCipher, 2)
            }
            // With z false, a reflected method receives the slot name wrapped in SecureText and
            // returns the Deferred that the dialog awaits.
            val store = app.getActiveStore()
            val slotId = app.getActiveSlotId()
            val slotText = if (slotName != null) SecureText.valueOf(slotName) else SecureText.EMPTY
            try {
                val args = arrayOf<Any?>(store, slotId, slotText, null, 4, null)
                var method = ReflectionLoader.methodCache[1248608979]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ReflectionLoader.loadClass(
                        3865 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                        20 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        (64206 - View.MeasureSpec.getMode(0)).toChar()
                    ) as Class<*>).getMethod(
                        "write",
                        KeyStorage::class.java, String::class.java, SecureText::class.java,
                        CoroutineScope::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionLoader.methodCache[1248608979] = method
                }
                @Suppress("UNCHECKED_CAST")
                return@task (method as Method).invoke(null, *args) as Deferred<TaskResult<SessionData<*>>>
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        val onResult = { data: SessionData<*> ->
            app.setSession(data)
            function.invoke()
        }
        val dialog = TaskDialog.create(task, onResult)
        val supportFragmentManager = activity.supportFragmentManager
        dialog.show(supportFragmentManager)
    }

    /**
     * A slot counts as having data when either its main data or its backup exists.
     */
    @JvmStatic
    fun hasSlotData(app: App, first: Boolean): Boolean {
        return if (first) app.hasFirstSlotData() || app.hasFirstSlotBackup()
        else app.hasSecondSlotData() || app.hasSecondSlotBackup()
    }

    /**
     * Sets the masks that decodeString mixes into each output char; it is called from the object's
     * init block.
     */
    @JvmStatic
    internal fun initDecodeKeys() {
        decodeLongKey = -7199746113500900404L
        decodeIntKey = 2116918391
        decodeCharKey = '\u9c77'
    }
}
