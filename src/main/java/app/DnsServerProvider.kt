package app

import android.content.Context
import android.net.ConnectivityManager

/**
 * The DNS resolvers app.DnsPinningConfigFetcher may ask, tried in its order: the ones set for the app (system property
 * `dns.servers`, comma-separated), the active network's, the system's (`net.dns1`..`net.dns4`), and last [DEFAULT_SERVERS].
 */
class DnsServerProvider(private val context: Context) {

    /** The active network's resolvers, or null when there is no active network. */
    fun contextServers(): Array<String>? {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return null
        val network = connectivity.activeNetwork ?: return null
        val link = connectivity.getLinkProperties(network) ?: return null
        return link.dnsServers.mapNotNull { it.hostAddress }.toTypedArray()
    }

    companion object {
        /** No resolver address is built in. */
        @JvmField
        val DEFAULT_SERVERS: Array<String> = emptyArray()

        @JvmStatic
        fun primaryServers(): Array<String>? =
            System.getProperty("dns.servers")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toTypedArray()

        @JvmStatic
        fun fallbackServers(): Array<String> =
            (1..4).mapNotNull { systemProperty("net.dns$it") }.filter { it.isNotEmpty() }.toTypedArray()

        private fun systemProperty(name: String): String? = try {
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, name) as String?
        } catch (e: ReflectiveOperationException) {
            null
        }
    }
}
