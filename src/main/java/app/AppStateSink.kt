/*
 * Feeds host flags and device facts into an Attributes object when an exchange is prepared, and
 * applies the values that come back to the host and to shared stores when it completes. onBegin
 * and onEnd do nothing. macFor builds a Mac for a subdirectory label in three reflective steps: it
 * obtains a Mac instance for the label, fills a 32-byte key, and passes a SecretKeySpec of that
 * key to the Mac. The class and method names for the first and last step are produced by
 * decodeString from the companion's character table. createMac only delegates to macFor.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Method
import java.security.Key
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The host serves as context, counter handler and owner, and is cast to Context, so it must really
 * be a Context or construction fails with a ClassCastException; the sink covers only the single
 * subdir returned by host.primarySubdir().
 */
public class AppStateSink(private val host: HostContext) : BaseSink(appContext = host as Context, errorHandler = MarkerFile(appearance = host), counterHandler = host, subdirs = arrayOf(
    host.primarySubdir()), owner = host) {

    /**
     * Used only in onComplete to parse the cachePairs JSON into a map.
     */
    private val mapper: ObjectMapper = ObjectMapper()

    override fun onBegin(stringify: Attributes, isoDate: String) {
    }

    override fun onPrepare(stringify: Attributes, isoDate: String) {
        // The base attributes are written first and the entries below follow them.
        super.onPrepare(stringify = stringify, isoDate = isoDate)
        stringify.write(name = "pfmEnabled", value = this.host.isPfmEnabled().toString())
        stringify.write(name = "cardsUnavailable", value = this.host.isCardsUnavailable().toString())
        stringify.write(name = "ucfinUnavailable", value = this.host.isFinanceUnavailable().toString())
        // Screen density is sent as the float's string form, for example 2.75 becomes "2.75".
        stringify.write(name = "dpr", value = this.appContext().getResources().getDisplayMetrics().density.toString())
        // True only when the host flag and NfcSupport.read are both true; when the flag is false,
        // short-circuiting means NfcSupport.read is never called.
        stringify.write(name = "nfc", value = (this.host.isNfcEnabled() && NfcSupport.read(context = this.host as Context)).toString())
        stringify.write(name = "servicesProvider", value = "provider/gms")
        // secCDI is written only when the feature is enabled and the host returns a non-null
        // value; otherwise the key is absent.
        if (StartIconTint.isSecCdiEnabled()) {
            val iMS: String? = this.host.secCdi()
            if (iMS != null) {
                stringify.write(name = "secCDI", value = iMS)
            }
        }
    }

    override fun onEnd(stringify: Attributes, isoDate: String) {
    }

    override fun onComplete(stringify: Attributes, isoDate: String, error: Exception?) {
        // The base handling runs first, and the values below are applied whether or not error is
        // null.
        super.onComplete(stringify = stringify, isoDate = isoDate, error = error)
        // The one-argument write returns the stored value or null, so absent keys leave the host
        // unchanged; toBoolean yields false for anything other than "true" in any letter case.
        stringify.write(name = "pfmEnabled")?.let { this.host.setPfmEnabled(value = it.toBoolean()) }
        stringify.write(name = "cardsUnavailable")?.let { this.host.setCardsUnavailable(value = it.toBoolean()) }
        stringify.write(name = "ucfinUnavailable")?.let { this.host.setFinanceUnavailable(value = it.toBoolean()) }
        stringify.write(name = "refreshTags")?.let {
            // Empty pieces are dropped, so "a;;b;" adds {a, b}; tags are only ever added to the
            // shared set, never removed.
            Parcelizer.refreshTags().addAll(elements = it.split(';').filter { it.isNotEmpty() }.toSet())
        }
        stringify.write(name = "cachePairs")?.let {
            // The value must be a JSON object of string pairs; putAll overwrites matching keys,
            // and malformed JSON throws from readValue, which skips every step after this one.
            Jailbroken.read().putAll(this.mapper.readValue(it, MapTypeReference()))
        }
        stringify.write(name = "cid")?.let {
            // Hands the host and the cid value to Invoker.write together with two fixed integers
            // and the host's identity hash.
            Invoker.write(arrayOf<Any>(host, it), 95654326, -95654326, System.identityHashCode(host))
        }
        stringify.write(name = "currentTimestamp")?.let {
            // The parsed server time in milliseconds is stored only when timestamp sync is
            // enabled.
            if (StartIconTint.isTimestampSyncEnabled()) {
                host.write(host.serverTimeStore(), Timestamp(it).getMillis())
            }
        }
        // The offset is set regardless of that flag: a server time of 10:00:05 against a local
        // 10:00:00 gives +5000 ms.
        stringify.write(name = "currentTimestamp")?.let {
            val currentTimestamp = Timestamp.now()
            val timestamp = Timestamp(dateTime = it)
            host.setServerTimeOffset(serverTime = timestamp.getMillis() - currentTimestamp.getMillis())
        }
    }

    // fileLabel is also the algorithm of the key; the class and method names used here are decoded at runtime.
    override fun macFor(fileLabel: String): Mac {
        // The first step gets the Mac from a static factory method that takes one String, the
        // label. The offset, length and key given to decodeString come from platform calls.
        val localMac: Mac = try {
            val args = arrayOf<Any?>(fileLabel)
            val combineMeasuredStates = View.combineMeasuredStates(0, 0)
            val classNameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16
            val classNameKey = (4891 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
            val className = arrayOfNulls<Any>(1)
            decodeString(combineMeasuredStates, classNameLength, classNameKey, className)
            val decodedClass = Class.forName(className[0] as String)
            val methodNameOffset = TextUtils.indexOf("", "", 0) + 16
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val methodNameLength = 12 - currentThreadTimeMillis.compareTo(-1L)
            val methodNameKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 42772).toChar()
            val methodName = arrayOfNulls<Any>(1)
            decodeString(methodNameOffset, methodNameLength, methodNameKey, methodName)
            decodedClass.getMethod(methodName[0] as String, String::class.java).invoke(null, *args) as Mac
        } catch (e: Throwable) {
            // Method.invoke wraps callee exceptions in InvocationTargetException, so rethrowing
            // the cause surfaces the original error, such as an unknown algorithm.
            throw e.cause ?: e
        }

        // The buffer is filled in place by the reflective call below, and the key bytes come only
        // from that call.
        val localKey = ByteArray(32)
        try {
            val args = arrayOf<Any?>(localKey)
            // The resolved Method is cached under a fixed id, so the class lookup runs only on the
            // first call.
            var method = ReflectionCache.methodCache.get(-1186310969)
            if (method == null) {
                method = (ReflectionCache.loadClass(1496 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 30,
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()) as Class<*>)
                    .getMethod("IconCompatParcelizer", ByteArray::class.java)
                ReflectionCache.methodCache.put(-1186310969, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val keySpec: Key = SecretKeySpec(localKey, fileLabel)
        try {
            val args = arrayOf<Any?>(keySpec)
            val resolveOpacity = Drawable.resolveOpacity(0, 0)
            val classNameLength = 15 - android.os.Process.getGidForName("")
            val classNameKey = (View.MeasureSpec.getMode(0) + 4891).toChar()
            val className = arrayOfNulls<Any>(1)
            decodeString(resolveOpacity, classNameLength, classNameKey, className)
            val decodedClass = Class.forName(className[0] as String)
            val methodNameOffset = 27 - View.resolveSizeAndState(0, 0, 0)
            val methodNameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4
            val methodNameKey = (17365 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val methodName = arrayOfNulls<Any>(1)
            decodeString(methodNameOffset, methodNameLength, methodNameKey, methodName)
            // Calls a Key-taking method of the decoded class on localMac, so the Mac is returned
            // only after this call succeeds.
            decodedClass.getMethod(methodName[0] as String, Key::class.java).invoke(localMac, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return localMac
    }

    /**
     * Each call builds and keys a new Mac, so callers get no shared instance.
     */
    override fun createMac(subdir: String): Mac {
        return this.macFor(subdir)
    }

    /**
     * The concrete subclass keeps HashMap<String, String> available at runtime so Jackson can
     * build the right map type.
     */
    public class MapTypeReference : TypeReference<HashMap<String, String>>()

    companion object {
        /**
         * Source table for decodeString, which has 31 entries; every offset plus length must stay
         * within it, or an ArrayIndexOutOfBoundsException is thrown.
         */
        private val encoded: CharArray = charArrayOf('\u3a3a', '\u66ae', '\u8318', '\u2fec', '\u4854', '\uf565', '\u1189', '\ub27b',
            '\uded1', '\u7bb7', '\ua412', '\uc0ea', '\u6d0a', '\u8e0e', '\u2a83', '\u5762', '\u8e38', '\ud2a5',
            '\u3715', '\u9bcb', '\ufc4d', '\u4137', '\ua591', '\u0667', '\u6ac9', '\ucfab', '\u100c', '\u6af4',
            '\u366c', '\ud3ca', '\u7f34')

        /**
         * Passed unchanged to every mixing call, together with the index and the caller's key.
         */
        private val seed: Long = -2784325230313048620L

        // Rebuilds a string from a slice of the encoded table and stores it in result[0].
        private fun decodeString(offset: Int, length: Int, key: Char, result: Array<Any?>) {
            // The loop body never changes scope.index itself; it relies on the reflective call at
            // the end of each pass to advance it, and without that call the loop would never end.
            val scope = Scope()
            val decoded = LongArray(length)
            scope.index = 0
            while (scope.index < length) {
                val position = scope.index
                val encodedChar = encoded[offset + scope.index]
                // Each table character's code is first expanded to a Long by a static one-int
                // method.
                val expanded = try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    var method = ReflectionCache.methodCache.get(-428724809)
                    if (method == null) {
                        val classId = 2571 - KeyEvent.keyCodeFromString("")
                        val classLength = TextUtils.indexOf("", "", 0) + 29
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(classId, classLength,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()) as Class<*>)
                            .getMethod("y", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-428724809, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = scope.index.toLong()
                val seedValue = seed
                // The expanded value, its index, the seed and the key are combined by a static
                // method that takes (long, long, long, int).
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seedValue
                    args[1] = index
                    args[0] = expanded
                    var method = ReflectionCache.methodCache.get(-538039359)
                    if (method == null) {
                        val classId = 2178 - (android.os.Process.myTid() shr 22)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(classId,
                            currentThreadTimeMillis.compareTo(-1L) + 41,
                            (android.os.Process.myPid() shr 22).toChar()) as Class<*>)
                            .getMethod("u", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-538039359, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the position captured before the index is advanced.
                decoded[position] = mixed
                try {
                    val args = arrayOf<Any?>(scope, scope)
                    var method = ReflectionCache.methodCache.get(-316670350)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(6556 - elapsedCpuTime.compareTo(0L),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 22,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 18526).toChar()) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-316670350, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            scope.index = 0
            while (scope.index < length) {
                // Each Long is narrowed through Int to Char, so only its low 16 bits survive.
                chars[scope.index] = decoded[scope.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(scope, scope)
                    // Uses the same cache id as the first pass, so normally the Method already
                    // cached there is reused and this loading branch does not run.
                    var method = ReflectionCache.methodCache.get(-316670350)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() shr 16) + 6555,
                            23 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (-16758690 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                            .getMethod("B", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-316670350, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result is returned through the array because the function returns nothing.
            result[0] = String(chars)
        }
    }
}
