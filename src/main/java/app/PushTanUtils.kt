package app

import android.content.Context

object PushTanUtils {
    @JvmStatic
    fun isPushTan(accounts: List<AccountField>): Boolean {
        val device: String? = findSectionValue(accounts)
        // Matching ignores case and accepts two device values. A missing section gives false.
        return device != null && (device.equals("pushtan", ignoreCase = true) || device.equals("pushtannologin", ignoreCase = true))
    }

    // Value of the first field whose type is SECTION
    @JvmStatic
    internal fun findSectionValue(accounts: List<AccountField>): String? {
        return accounts.find { it.type == "SECTION" }?.value
    }

    @JvmStatic
    fun isPushRegistered(context: Context): Boolean {
        val registration = PushRegistration.getInstance(context)
        // A device counts as registered only with both a token and an active registration.
        return registration.deviceToken() != null && registration.isActive()
    }
}
