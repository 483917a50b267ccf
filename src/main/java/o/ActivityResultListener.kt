package o

import android.content.Intent

/** Gets the activity results the activity does not handle itself. */
interface ActivityResultListener {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
}
