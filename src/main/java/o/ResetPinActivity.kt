package o

import android.content.Context
import android.content.Intent

/**
 * The external PIN reset a forgotten PIN leads to (when that flag is on). Its steps are declared
 * nowhere in the tree, so it shows an empty page under the common activity base.
 */
class ResetPinActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ResetPinActivity::class.java)
    }
}
