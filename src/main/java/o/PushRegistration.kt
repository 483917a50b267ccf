package o

import android.content.Context
import common.MainApplication

/**
 * The device's push registration: the push (FCM) token the app stored under "fcmRegId" in its
 * settings, as o.PushNotificationHandler keeps it.
 */
object PushRegistration {

    @JvmStatic
    fun isRegistered(context: Context): Boolean = getToken(context) != null

    @JvmStatic
    fun getToken(context: Context): String? = MainApplication.from(context).preferences().getString("fcmRegId", null)
}
