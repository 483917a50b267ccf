/*
 * Decides whether push TAN applies. isPushTan compares the SECTION entry of a parameter list with
 * two mode names, ignoring case. isPushRegistered needs both a stored push token and push enabled
 * in the application.
 */
package app

import android.content.Context
import common.MainApplication
import o.PushRegistration

object PushTanUtils {
    @JvmStatic
    fun isPushTan(accounts: List<RequestParam>): Boolean {
        val device: String? = findSectionValue(accounts)
        // A missing SECTION entry or a null value gives false; "PushTAN" and "PUSHTANNOLOGIN" both
        // give true.
        return device != null && (device.equals("pushtan", ignoreCase = true) || device.equals("pushtannologin", ignoreCase = true))
    }

    // Value of the first field whose type is SECTION
    @JvmStatic
    internal fun findSectionValue(accounts: List<RequestParam>): String? {
        return accounts.find { it.key == "SECTION" }?.value
    }

    @JvmStatic
    fun isPushRegistered(context: Context): Boolean {
        return PushRegistration.getToken(context) != null && MainApplication.from(context).isPushEnabled()
    }
}
