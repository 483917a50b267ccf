/*
 * Implements the write callback by handing the received string to the Microblink SDK as its
 * license key, using the stored Context.
 */
package app

import android.content.Context
import com.microblink.MicroblinkSDK
import o.AutoValue_CrashlyticsReport_ApplicationExitInfo

class MicroblinkLicenseInitializer(
    private val context: Context
) : AutoValue_CrashlyticsReport_ApplicationExitInfo {

    override fun write(code: String) {
        MicroblinkSDK.setLicenseKey(code, context)
    }
}
