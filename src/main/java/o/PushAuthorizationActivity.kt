package o

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** The screen that authorizes a push request without biometrics; it is opened with the push's metadata. */
class PushAuthorizationActivity : AppCompatActivity() {

    companion object {
        /** Opens the screen with [metadata] in the "METADATA" extra, the key the push handler reads it under. */
        @JvmStatic
        fun newIntent(context: Context, metadata: ArrayList<MetadataItem>): Intent =
            Intent(context, PushAuthorizationActivity::class.java).putParcelableArrayListExtra("METADATA", metadata)
    }
}
