package o

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** The app's local broadcasts as the view-model presenters reach them (the core presenters use LocalBroadcastManager alike). */
object ReceiverRegistry {
    @JvmStatic
    fun forContext(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
}
