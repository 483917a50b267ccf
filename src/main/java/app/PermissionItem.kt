/*
 * Turns an ActionPermission node into a flow step that asks for the matching Android permission,
 * then passes one of the node's actions to the ActionHandler on grant or denial.
 */
package app

import android.Manifest
import model.ActionPermission

/**
 * The permission is computed in the companion because the superclass call runs before any instance
 * members exist.
 */
class PermissionItem(val node: ActionPermission) : FlowStep(toAndroidPermission(node), null) {

    override fun onPermissionGranted(handler: ActionHandler) {
        // Throws when node has no allowAction.
        handler.handleAction(node.allowAction)
    }

    override fun onPermissionDenied(handler: ActionHandler) {
        // Uses allowAction when extra is null, and throws if both are unset.
        handler.handleAction(node.extra ?: node.allowAction)
    }

    companion object {

        fun toAndroidPermission(action: ActionPermission): String? {
            // Two spellings map to write storage, and any unlisted type gives a null permission.
            return when (action.permissionType!!) {
                "permissionTypeWriteExternalStorage", "permissionType/writeExternalStorage" -> {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                "permissionType/camera" -> {
                    Manifest.permission.CAMERA
                }
                "permissionType/readContacts" -> {
                    Manifest.permission.READ_CONTACTS
                }
                "permissionType/location" -> {
                    Manifest.permission.ACCESS_FINE_LOCATION
                }
                else -> {
                    null
                }
            }
        }
    }
}
