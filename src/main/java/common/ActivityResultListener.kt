/*
 * Receives an activity's result: request code, result code and optional returned intent.
 */
package common

import android.content.Intent

interface ActivityResultListener {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
