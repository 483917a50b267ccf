/*
 * Groups activity-result contracts for requesting permissions and for launching any Intent. Both
 * permission contracts send the request-permissions action built by createRequestIntent. They skip
 * the launch through getSynchronousResult when nothing needs asking, and turn the returned extras
 * into a map or a single Boolean. ActivityForResult launches its Intent unchanged and wraps the
 * result code and data.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class ResultContracts {

    class MultiplePermissionsRequest : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

        override fun createIntent(context: Context, input: Array<String>): Intent = createRequestIntent(input)

        /**
         * A cancelled result, a missing intent or either missing array yields an empty map rather
         * than a partial one.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != android.app.Activity.RESULT_OK || intent == null) return emptyMap()
            val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val statuses = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            if (statuses == null || permissions == null) return emptyMap()
            // zip pairs entries by position and stops at the shorter list. For example,
            // permissions [A, B] with statuses [GRANTED] give {A=true}.
            return permissions.filterNotNull().zip(
                statuses.map { it == PackageManager.PERMISSION_GRANTED }
            ).toMap()
        }

        companion object {
            fun createRequestIntent(permissions: Array<String>): Intent =
                Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
        }

        // Resolves without launching when every permission is already granted.
        override fun getSynchronousResult(context: Context, input: Array<String>): ActivityResultContract.SynchronousResult<Map<String, Boolean>>? {
            // An empty request resolves at once to an empty map, so no activity starts.
            if (input.isEmpty()) return ActivityResultContract.SynchronousResult(emptyMap())
            // A single permission that is not yet granted returns null, which makes the caller
            // launch the request for the whole array.
            input.forEach { permission ->
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return null
                }
            }
            return ActivityResultContract.SynchronousResult(input.associateWith { true })
        }
    }

    class SinglePermissionRequest : ActivityResultContract<String, Boolean>() {

        override fun createIntent(context: Context, input: String): Intent =
            MultiplePermissionsRequest.createRequestIntent(arrayOf(input))

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            if (intent == null || resultCode != android.app.Activity.RESULT_OK) return false
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                ?: return false
            // Only the grant-results array is read, and any granted entry counts. With the
            // one-element request from createIntent, that entry is the requested permission.
            return grantResults.any { it == PackageManager.PERMISSION_GRANTED }
        }

        override fun getSynchronousResult(context: Context, input: String): ActivityResultContract.SynchronousResult<Boolean>? {
            if (ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED) {
                return ActivityResultContract.SynchronousResult(true)
            }
            return null
        }
    }

    class ActivityForResult : ActivityResultContract<Intent, ActivityResult>() {

        override fun createIntent(context: Context, input: Intent): Intent {
            // The caller's Intent is launched as given, with no extras added.
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)

        companion object
    }
}
