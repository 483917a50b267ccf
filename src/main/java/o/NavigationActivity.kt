package o

import android.content.Context
import android.content.Intent
import app.NavigationTarget

/**
 * The screen a navigation of the bank opens (its target in the extra "navigation"). No kind of
 * target nor its content is declared in the tree, so it shows an empty page under the common
 * activity base.
 */
class NavigationActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context, navigation: NavigationTarget): Intent =
            Intent(context, NavigationActivity::class.java).putExtra("navigation", navigation)
    }
}
