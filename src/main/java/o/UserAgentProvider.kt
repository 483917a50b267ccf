/*
 * Supplies client details for ClientInfo: the id from the application, the version name looked up
 * once from the package manager, fixed platform strings, and a slash-separated user agent built
 * from Build fields. attach hands this object and a logger to a static read method. That method is
 * found reflectively on first use and cached in ReflectionCache.methods.
 */
package o

import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.view.ViewConfiguration
import java.lang.reflect.Method

open class UserAgentProvider(private val context: ClientApplication) : ClientInfo {
    private val platform = "android"
    private val osName = "android"
    private val product = "Android"
    private val versionName by lazy {
        val packageName = context.applicationContext.packageName
        context.packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun attach(
        logger: ClientLogger
    ) {
        val staticArgs = arrayOf<Any?>(this, logger)
        try {
            // The target method is resolved reflectively once and then cached
            var method = ReflectionCache.methods[563586593]
            if (method == null) {
                val classId = 1910 - (Process.myTid() shr 22)
                val minVolume = AudioTrack.getMinVolume()
                // The class to load is chosen from values computed at runtime, and the method
                // taken from it is read(ClientInfo, ClientLogger).
                method = (ReflectionCache.loadClass(
                    classId,
                    (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 35,
                    ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 15462).toChar()
                ) as Class<*>).getMethod("read", ClientInfo::class.java, ClientLogger::class.java)
                // Cached so later calls skip the lookup; read is then invoked with a null
                // receiver, as a static method, with this object and the logger.
                ReflectionCache.methods[563586593] = method
            }
            (method as Method).invoke(null, *staticArgs)
        } catch (e: Throwable) {
            // Rethrows the exception thrown by the invoked method rather than its reflection
            // wrapper; failures without a cause are rethrown as they are.
            throw e.cause ?: e
        }
    }

    final override fun clientId() = context.clientId()
    override fun appVersion() = versionName
    final override fun platformName() = platform
    final override fun operatingSystem() = osName
    protected open fun productName() = product

    final override fun userAgent() =
        buildString(100) {
            productName().let {
                append(it)
                append('/')
            } // arg0: product name
            append(Build.MANUFACTURER).append('/') // arg1: manufacturer
            append(Build.MODEL).append('/') // arg2: model
            append(Build.DEVICE).append('/') // arg3: device
            append(Build.BRAND).append('/') // arg4: brand
            append("Android ").append(Build.VERSION.SDK_INT).append('/') // arg5: OS name and API level
            append(Build.VERSION.RELEASE).append('/') // arg6: OS version
            append(if (context.userAgentFlag()) "1" else "0")
        }
}
