package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.NavigationTarget

/**
 * The screen a navigation of the bank opens (its target in the extra "navigation": a screen model,
 * o.AccountParserScreen), shown by the default screen factory's screen under the common activity base.
 */
class NavigationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = intent.getParcelableExtra<NavigationTarget>("navigation") as? AccountParserScreen
        if (savedInstanceState == null && screen != null)
            ScreenNavigator.open(this, android.R.id.content, DefaultScreenFactory.Screen().also { it.screen = screen }, false, null)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, navigation: NavigationTarget): Intent =
            Intent(context, NavigationActivity::class.java).putExtra("navigation", navigation)
    }
}
