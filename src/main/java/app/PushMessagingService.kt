/*
 * Receives push messages, copies their data into a Bundle and routes them by the SECTION and type
 * keys. Messages without SECTION become a withdrawal notification with a local broadcast and
 * analytics event, an IP-account invalidation, or a FAST_CHECK payload. That payload is decrypted
 * by an object reached through reflection, stored in preferences, and followed by a widget
 * refresh. Messages with SECTION are shown as notifications, with extra steps for authorize3ds and
 * ip_account. New tokens are saved and, for logged-in users with fingerprint enabled, sent to the
 * server. The companion decodes class and method names through a character table, and resolved
 * Method objects are cached in RuntimeClasses.methodCache under fixed keys.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget
import java.io.Serializable
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.text.Charsets
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import common.MainApplication
import model.DecodeCursor
import o.ActionRequests
import common.HandlerProvider
import o.Analytics
import o.FeatureFlags

/**
 * Service has no fields of its own; every decode helper and its flags live in the private
 * companion object.
 */
class PushMessagingService : FirebaseMessagingService() {

    /**
     * Work runs in three stages: convert the data map to a Bundle, optionally drop the message by
     * download-id hash, then branch on whether a SECTION value exists.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        message.data

        val context: Context = applicationContext

        message.data.let { params ->
            val bundle = Bundle()
            // RemoteMessage.data maps String keys to String values, so each entry is copied under
            // its own key and later steps read it back with getString.
            params.forEach { (key, entryValue) ->
                val value: Any? = entryValue
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is Char -> bundle.putChar(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is Serializable -> bundle.putSerializable(key, value)
                    else -> throw IllegalStateException("Can't put ${value!!.javaClass.canonicalName} to bundle.")
                }
            }

            // Drop messages whose download id hash matches none of the stored download ids
            if (FeatureFlags.isDownloadHashCheckEnabled()) {
                // The key is matched ignoring case and only the first match is used; when no such
                // key exists the message is not filtered at all.
                bundle.keySet().firstOrNull { it.equals("DOWNLOADIDHASH", true) }?.let {
                    val hash = bundle.getString(it) as String
                    // Two candidate hashes are built, one for getDownloadId(true) and one for
                    // getDownloadId(false); a missing id yields a null entry that can never equal
                    // the received string.
                    val storedHashes = listOf(
                        context.applicationContext.let {
                            (it as MainApplication).getDownloadId(true)
                        }?.let { NotificationHelper.hash(it) },
                        context.applicationContext.let {
                            (it as MainApplication).getDownloadId(false)
                        }?.let { NotificationHelper.hash(it) },
                    )

                    // Matching either stored hash is enough; otherwise the whole handler returns,
                    // so no notification, broadcast or storage happens.
                    if (!storedHashes.contains(hash))
                        return
                }
            }

            // Unlike the hash key, SECTION is looked up with exact case.
            val section = bundle.getString("SECTION")
            if (section == null) {

                // Requires withdrawalKey to be present and the value stored under
                // withdrawalSection to equal withdrawalValue ignoring case; both conditions must
                // hold.
                val hasWithdrawal = bundle.containsKey(NotificationHelper.withdrawalKey) &&
                    NotificationHelper.withdrawalValue.equals(
                        bundle.getString(NotificationHelper.withdrawalSection),
                        true
                    )

                if (hasWithdrawal) {
                    // Shadows the null outer section so the intent and notification use
                    // withdrawalSection as their section name.
                    val section = NotificationHelper.withdrawalSection
                    // The same id goes to the pending intent and the notification so the two stay
                    // paired.
                    val notificationId = IdGenerator.nextId()

                    val pendingIntent = NotificationHelper.createPendingIntent(
                        context,
                        bundle,
                        section,
                        notificationId
                    )

                    NotificationHelper.showNotification(
                        context,
                        section,
                        bundle,
                        notificationId,
                        pendingIntent
                    )

                    // LocalBroadcastManager delivers only to receivers registered in this process
                    // for that action, which read the BROADCAST_TYPE extra.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                        Intent("hr.telleza.android.ae.core.AE_BROADCAST_INTENT").also {
                            it.putExtra(
                                "BROADCAST_TYPE",
                                "MCASH_WITHDRAWAL"
                            )
                        }
                    )
                    Analytics.trackEvent(
                        context,
                        "crmb.mCash.result",
                        listOf(
                            RequestParam("crmb.mCash.status", "used"),
                            RequestParam("crmb.mCash.result", "1")
                        )
                    )
                    // Returning here skips the type-based handling below, so a withdrawal message
                    // never also runs IP_INVALIDATE or FAST_CHECK.
                    return
                }

                val type = bundle.getString("type")
                // A missing or unrecognised type falls through the when and the message is
                // ignored.
                when (type) {
                    "IP_INVALIDATE" -> {
                        NotificationHelper.invalidateIpAccount(context)
                    }

                    "FAST_CHECK" -> {
                        // The payload is Base64-decoded with DEFAULT flags; these bytes are the
                        // input to the decrypt call further down.
                        val cypherArray = Base64.decode(bundle.getString("payload"), Base64.DEFAULT)
                        // Loads a class through RuntimeClasses.loadClass and reads its static
                        // INSTANCE field, which is the receiver for the method resolved next.
                        val instance = (RuntimeClasses.loadClass(
                            7236 - KeyEvent.keyCodeFromString(""),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        ) as Class<*>).getField("INSTANCE").get(null)
                        // The method is resolved once with signature (Context, String), cached
                        // under a fixed key, and invoked with the widget key; its result is the
                        // object used for decryption, or null.
                        val getInstance = try {
                            var method = RuntimeClasses.methodCache[1615668944]
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (RuntimeClasses.loadClass(
                                    7236 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    Color.red(0) + 19,
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                ) as Class<*>).getMethod("IconCompatParcelizer", Context::class.java, String::class.java)
                                RuntimeClasses.methodCache[1615668944] = method
                            }
                            (method as Method).invoke(instance, context, "FAST_CHECK_WIDGET_KEY")
                        } catch (e: Throwable) {
                            // Reflection wraps thrown exceptions, so the cause is rethrown to
                            // surface the real error; it propagates out of onMessageReceived.
                            throw e.cause ?: e
                        }
                        String(cypherArray, Charsets.UTF_8)
                        if (getInstance != null) {
                            // The label lets a decryption failure leave only this block with
                            // return@decryption after logging, without throwing.
                            run decryption@{
                                val obj =
                                    try {
                                        // Class and method names of the cypher are stored encoded
                                        val className = arrayOfNulls<Any>(1)
                                        // With useByteInput set, decodeCipherText takes its byte
                                        // path, so the null ints and chars arguments are not read;
                                        // the decoded class name lands in className[0].
                                        decodeCipherText(
                                            null,
                                            byteArrayOf(
                                                -121, -113, -114, -119, -115, -116, -123, -117, -118, -119, -120,
                                                -121, -122, -123, -124, -126, -125, -126, -127
                                            ),
                                            (ViewConfiguration.getEdgeSlop() shr 16) + 127,
                                            null,
                                            className
                                        )
                                        val cypherClass = Class.forName(className[0] as String)
                                        val methodName = arrayOfNulls<Any>(1)
                                        decodeCipherText(
                                            null,
                                            byteArrayOf(-109, -126, -110, -115, -111, -117, -112),
                                            KeyEvent.normalizeMetaState(0) + 127,
                                            null,
                                            methodName
                                        )
                                        // Looks up a one-argument ByteArray method by the decoded
                                        // name on that class and calls it on the object obtained
                                        // above with the payload bytes.
                                        cypherClass.getMethod(methodName[0] as String, ByteArray::class.java)
                                            .invoke(getInstance, cypherArray) as ByteArray?
                                    } catch (e: Throwable) {
                                        // Rethrowing the cause lets only Exception subtypes be
                                        // logged and swallowed; an Error escapes this block and
                                        // the handler.
                                        try {
                                            throw e.cause ?: e
                                        } catch (e1: Exception) {
                                            CrashlyticsLogger.recordException(RuntimeException("Fast check decryption error, $e1"))
                                            return@decryption
                                        }
                                    }
                                String(obj!!, Charsets.UTF_8)
                                // The decrypted bytes, read as UTF-8, are written under
                                // FAST_CHECK_DATA with apply, which commits asynchronously, and
                                // then the widgets are told to update.
                                MainApplication.from(context)
                                    .preferences().edit()
                                    .putString(
                                        "FAST_CHECK_DATA",
                                        String(obj, Charsets.UTF_8)
                                    ).apply()
                                FastCheckWidget.updateWidgets(context)
                            }
                        } else {
                            // Reached when the reflective call returned null; the payload is left
                            // undecrypted and nothing is stored.
                            CrashlyticsLogger.recordException(RuntimeException("Fast check cypher is null"))
                        }
                    }
                }
            } else {
                // The id is created before the 3DS branch so the handler and the notification
                // share it.
                val notificationId = IdGenerator.nextId()
                if (section.equals("authorize3ds", true)) {
                    // The handler runs only when this flag check returns true; the notification
                    // below is shown whether or not it does.
                    if (FeatureFlags.dispatch(
                            arrayOf<Any>(),
                            648485950,
                            -648485942,
                            System.currentTimeMillis().toInt()
                        ) as Boolean
                    ) {
                        // MainApplication.dispatch is given the application and its result is cast
                        // to AuthorizationHandler, which receives the notification id and section.
                        val application = context.applicationContext as MainApplication
                        (MainApplication.dispatch(
                            arrayOf<Any>(application),
                            1989979639,
                            -1989979632,
                            System.identityHashCode(application)
                        ) as AuthorizationHandler)
                            .handle(notificationId, section)
                    }
                }
                val pendingIntent =
                    NotificationHelper.createPendingIntent(
                        context,
                        bundle,
                        section,
                        notificationId
                    )

                // An ip_account section invalidates the account first, then still shows its
                // notification like every other section.
                if (section.equals("ip_account", true))
                    NotificationHelper.invalidateIpAccount(context)

                NotificationHelper.showNotification(
                    context,
                    section,
                    bundle,
                    notificationId,
                    pendingIntent
                )
            }
        }
    }

    /**
     * Called when the messaging library issues a new registration token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        with(NotificationHelper) {
            val context = applicationContext
            // The token is saved before any checks, so it is stored even when it is not sent to
            // the server.
            saveToken(context, token)
            val isLoggedIn = MainApplication.from(applicationContext).isLoggedIn()
            val isFingerprintActive = isFingerprintEnabled(applicationContext)
            // Both conditions are required; a logged-in user without fingerprint enabled gets no
            // server update.
            if (isLoggedIn && isFingerprintActive) {
                val keyValue =
                    listOf(
                        RequestParam("common/pushHandle", token),
                        RequestParam(
                            "common/serviceType",
                            "service/banking"
                        )
                    )
                // GlobalScope is not tied to the service lifecycle, so onNewToken returns at once
                // while the request runs on the IO dispatcher.
                GlobalScope.launch(Dispatchers.IO) {
                    // The application context must implement HandlerProvider or this cast throws
                    // inside the coroutine.
                    ActionRequests.proxy(
                        applicationContext as HandlerProvider,
                        "action/pushUpdate",
                        keyValue
                    ).invoke().await()
                }
            }
        }
    }

    private companion object {
        @JvmStatic
        private var seed = 65370468
        /**
         * Holds 19 entries; each decoded index, byte plus offset or char code minus offset, must
         * fall in 0..18 or the lookup throws.
         */
        private val cipherChars = charArrayOf(
            '\u791e', '\u7907', '\u79ea', '\u79ec', '\u7952', '\u7919',
            '\u7916', '\u79ef', '\u7914', '\u79e8', '\u7915', '\u7939', '\u791f', '\u791c', '\u791b', '\u7918',
            '\u793a', '\u7912', '\u7910'
        )

        /**
         * Selects the byte path, which is checked first and returns, so the char and int paths run
         * only when this is false.
         */
        @JvmStatic
        private var useByteInput = true

        /**
         * Selects the char path when byte input is off; with both flags false the int path is
         * used.
         */
        @JvmStatic
        private var useCharInput = true

        // Decodes an encoded string through the character table and stores it in out[0]
        @JvmStatic
        private fun decodeCipherText(ints: IntArray?, bytes: ByteArray, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // The cursor carries length and index; in the byte and char loops nothing else
            // advances index, so the invoked method i must move it forward for the loop to end.
            val logNames = DecodeCursor()
            var fields = cipherChars
            if (fields != null) {
                // Each table character is mapped through the reflective method c into a new array,
                // so cipherChars itself is left unchanged between calls.
                val mapped = CharArray(fields.size)
                for (index in fields.indices) {
                    mapped[index] = try {
                        // Methods resolved by reflection are cached by a fixed key
                        var method = RuntimeClasses.methodCache[-1887949548]
                        if (method == null) {
                            method = (RuntimeClasses.loadClass(
                                2020 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                KeyEvent.getDeadChar(0, 0) + 66,
                                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 27188).toChar()
                            ) as Class<*>).getMethod("c", Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache[-1887949548] = method
                        }
                        (method as Method).invoke(null, fields[index].code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the mapping error itself propagates to
                        // the caller.
                        throw e.cause ?: e
                    }
                }
                fields = mapped
            }

            val default = seed
            val secretKey = try {
                var method = RuntimeClasses.methodCache[-133138988]
                if (method == null) {
                    method = (RuntimeClasses.loadClass(
                        7413 - KeyEvent.keyCodeFromString(""),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 31,
                        ((Process.myTid() shr 22) + 1724).toChar()
                    ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache[-133138988] = method
                }
                (method as Method).invoke(null, default) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                logNames.length = bytes.size
                val charData = CharArray(logNames.length)
                logNames.index = 0
                while (logNames.index < logNames.length) {
                    // Output is read back to front: for an input of length 3, output position 0
                    // comes from input position 2; each looked-up table char then has secretKey
                    // subtracted.
                    charData[logNames.index] =
                        (fields[bytes[logNames.length - 1 - logNames.index] + offset].code - secretKey).toChar()
                    try {
                        var method = RuntimeClasses.methodCache[-780183862]
                        if (method == null) {
                            method = (RuntimeClasses.loadClass(
                                6534 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                21 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                KeyEvent.getDeadChar(0, 0).toChar()
                            ) as Class<*>).getMethod("i", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache[-780183862] = method
                        }
                        (method as Method).invoke(null, logNames, logNames)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Storing the result in out[0] and returning means only one input array is ever
                // consumed per call.
                out[0] = String(charData)
                return
            }
            if (useCharInput) {
                // This path needs a non-null chars array or the !! assertion throws.
                logNames.length = chars!!.size
                val charData = CharArray(logNames.length)
                logNames.index = 0
                while (logNames.index < logNames.length) {
                    charData[logNames.index] =
                        (fields[chars[logNames.length - 1 - logNames.index].code - offset].code - secretKey).toChar()
                    try {
                        var method = RuntimeClasses.methodCache[-780183862]
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (RuntimeClasses.loadClass(
                                6534 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                21 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            ) as Class<*>).getMethod("i", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache[-780183862] = method
                        }
                        (method as Method).invoke(null, logNames, logNames)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(charData)
                return
            }
            // Reached only when both flags are false; ints must then be non-null.
            logNames.length = ints!!.size
            val charData = CharArray(logNames.length)
            logNames.index = 0
            while (logNames.index < logNames.length) {
                charData[logNames.index] =
                    (fields[ints[logNames.length - 1 - logNames.index] - offset].code - secretKey).toChar()
                // The int path advances the cursor directly instead of through the reflective call
                // used by the other two loops.
                logNames.index++
            }
            out[0] = String(charData)
        }
    }
}
