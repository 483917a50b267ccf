package common

import app.ActionHandler
import app.FlowStep
import o.BaseActivity

/**
 * A permission request of an element: when granted, [onGranted] runs and the activity's permission
 * listeners get [data].
 */
class PermissionRequestInfo(
    permission: String,
    val data: Map<String, Any?>?,
    private val onGranted: (() -> Unit)? = null
) : FlowStep(permission, data) {

    override fun onPermissionGranted(handler: ActionHandler) {
        onGranted?.invoke()
        (handler as? BaseActivity)?.permissionListeners?.toList()?.forEach { it.onPermissionGranted(data) }
    }

    /** Refused: nothing to do, the element keeps working without it. */
    override fun onPermissionDenied(handler: ActionHandler) {}
}
