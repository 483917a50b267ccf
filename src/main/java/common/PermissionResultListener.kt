package common

/** Told when a permission asked for through a PermissionRequestInfo is granted, with its data. */
interface PermissionResultListener {
    fun onPermissionGranted(data: Map<String, Any?>?)
}
