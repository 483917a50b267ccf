package app

/**
 * One step of a permission flow: the Android permission it asks for, and what runs once it is
 * granted (onPermissionGranted) or refused (onPermissionDenied).
 */
abstract class FlowStep(val permission: String?, val extra: Any?) {

    /** The request code of the step's permission request: one per permission. */
    val requestCode: Int
        get() = (permission?.hashCode() ?: 0) and 0xFFFF

    abstract fun onPermissionGranted(handler: ActionHandler)

    abstract fun onPermissionDenied(handler: ActionHandler)
}
