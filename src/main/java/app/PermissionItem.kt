package app

/**
 * The Android permission string is computed once from node at construction.
 */
class PermissionItem(val node: PermissionNode) : FlowStep(toAndroidPermission(node), null) {

    override fun writeTo(id: ActionHandler) {
        // Throws when node has no action.
        id.handle(node.action!!)
    }

    override fun freeze(id: ActionHandler) {
        // Uses action when fallbackAction is null, and throws if both are null.
        id.handle(node.fallbackAction ?: node.action!!)
    }

    companion object {

        fun toAndroidPermission(it: PermissionNode): String? {
            // A null permissionType throws. Unrecognised types map to a null permission.
            return when (it.permissionType!!) {
                "permissionTypeWriteExternalStorage" -> {
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                }
                "permissionType/camera" -> {
                    "android.permission.CAMERA"
                }
                "permissionType/readContacts" -> {
                    "android.permission.READ_CONTACTS"
                }
                "permissionType/location" -> {
                    "android.permission.ACCESS_FINE_LOCATION"
                }
                else -> {
                    null
                }
            }
        }
    }
}
