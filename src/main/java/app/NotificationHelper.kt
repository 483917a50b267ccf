package app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import common.MainApplication
import hr.telleza.android.jimba.mUCI.sme.sk.R
import java.security.MessageDigest
import kotlin.text.Charsets
import o.NotificationActivity

/**
 * The push messages' notifications (app.PushMessagingService): posts them, builds the intent a tap
 * opens, and keeps the push token. Posting and the tap's intent as o.PushNotificationHandler
 * (not built: its tap routing needs the token's review and biometric classes) does them.
 */
object NotificationHelper {

    /** An mCash withdrawal message: has [withdrawalKey], and [withdrawalValue] under [withdrawalSection]. */
    const val withdrawalKey = "mcash"
    const val withdrawalValue = "used"
    const val withdrawalSection = "mcash_withdrawal"

    /** SHA-256 of the UTF-8 text, Base64 without line breaks (a download id's DOWNLOADIDHASH). */
    @JvmStatic
    fun hash(text: String): String =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    /** Keeps the push token under "fcmRegId" (read back by o.PushRegistration). */
    @JvmStatic
    fun saveToken(context: Context, token: String) {
        MainApplication.from(context).preferences().edit().putString("fcmRegId", token).apply()
    }

    @JvmStatic
    fun isFingerprintEnabled(context: Context): Boolean = MainApplication.from(context).isFingerprintLoginEnabled()

    /** Tells the app's screens that the instant-payment account changed (local "IP_BROADCAST_INTENT"). */
    @JvmStatic
    fun invalidateIpAccount(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("hr.telleza.android.muci.ui.IP_BROADCAST_INTENT"))
    }

    /** The intent a tap opens: o.NotificationActivity with the message's string values as METADATA. */
    @JvmStatic
    fun createPendingIntent(context: Context, extras: Bundle, type: String, requestCode: Int): PendingIntent {
        val metadata = ArrayList<RequestParam>()
        extras.keySet().forEach { key -> extras.getString(key)?.let { metadata.add(RequestParam(key, it)) } }
        val intent = Intent(context.applicationContext, NotificationActivity::class.java).apply {
            putExtra("NOTIFICATION_ID", requestCode)
            putParcelableArrayListExtra("METADATA", metadata)
            putExtra("type", type)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Posts the message ("title", "content"/"messageBody") on the channel named [id]. */
    @JvmStatic
    fun showNotification(context: Context, id: String, data: Bundle, notificationId: Int, pendingIntent: PendingIntent): Boolean {
        val title = data.getString("title").takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.app_name)
        val body = data.getString("content") ?: data.getString("messageBody") ?: "Empty body"
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(context, id)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_navigation_small_icon)
            .setContentIntent(pendingIntent)
            .build()
        manager.notify(notificationId, notification)
        return true
    }
}
