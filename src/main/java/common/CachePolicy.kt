package common

import android.content.Context
import android.net.ConnectivityManager

/** Whether web content should come from the cache first: when the device has no network. */
object CachePolicy {

    @Suppress("DEPRECATION")
    @JvmStatic
    fun shouldPreferCache(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected != true
    }
}
