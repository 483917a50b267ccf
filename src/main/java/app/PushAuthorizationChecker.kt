/*
 * Reads settings from ConfigParameter entries: whether 3DS authorization is required and whether
 * push is on.
 */
package app

import android.content.Context

object PushAuthorizationChecker {
    @JvmStatic
    fun requires3ds(sections: List<ConfigParameter>) =
        with(sections.find { it.name == "SECTION" }) {
            // A missing SECTION gives null, which never equals the text, so absence means false.
            // Case is ignored.
            this?.value.equals("authorize3ds", ignoreCase = true)
        }

    /**
     * Uses the PUSHHANDLETYPE parameter when it is known, otherwise the stored push preference.
     */
    internal fun isPushEnabled(sections: List<ConfigParameter>, context: Context) =
        with(sections.find { it.name == "PUSHHANDLETYPE" }) {
            when (this?.value) {
                "MobileApp" -> true
                "MToken" -> false
                else -> null
            }
        } ?: PushPreferences.getInstance(context).let {
            // A saved value wins; otherwise defaultEnabled is asked with true.
            if (it.savedValue() != null) it.savedEnabled() else it.defaultEnabled(true)
        }
}
