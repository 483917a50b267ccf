package common

/**
 * An element that may need a permission: the screen asks for it under requestKey and hands the
 * answer back through onPermissionsResult.
 */
interface PermissionRequester {
    fun requestKey(): String
    fun canRequest(): Boolean
    fun isRequired(): Boolean
    fun setEventListener(listener: (String, ElementEvent) -> Unit)
    fun onPermissionsResult(grantResults: Boolean, permissions: Array<out String>)
}
