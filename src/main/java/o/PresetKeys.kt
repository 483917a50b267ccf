package o

import android.content.Context
import app.RequestParam
import common.MainApplication

// The preset keys a login or action request carries (moved from o/OnboardingUtils.kt; the login
// and action screens of o.BaseBindingActivity call them).
fun buildPresetKeys(
    list: List<RequestParam>,
    parser: ViewIdentifier,
    context: Context,
    withAuthorizationType: Boolean
): List<RequestParam> {
    // Works on a copy, so the caller's list is unchanged. Added keys follow the caller's entries
    // in a fixed order.
    val result = list.toMutableList()
    addAuthorizationType(result, parser, withAuthorizationType)
    // The application context must be the app (common.MainApplication), or the cast throws.
    val appNoti = (context.applicationContext as MainApplication).appNotificationsEnabled().toString()
    result.add(RequestParam("presetKeys/appNotiEnabled", appNoti))
    val pushEnabled = PushRegistration.isRegistered(context)
    result.add(RequestParam("presetKeys/pushNotiEnabled", pushEnabled.toString()))
    val pushHandle = PushRegistration.getToken(context)
    result.add(RequestParam("common/pushHandle", pushHandle))
    return result
}

fun addAuthorizationType(
    list: MutableList<RequestParam>,
    parser: ViewIdentifier,
    withAuthorizationType: Boolean
) {
    if (withAuthorizationType) {
        // An empty stored PIN selects fingerprint.
        val value = if (parser.length() > 0) "sign/pin" else "sign/fingerprint"
        list.add(RequestParam("login/authorizationType", value))
    }
}
