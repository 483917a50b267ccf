package o

import android.content.Context
import android.content.Intent

/**
 * The activation of mobile banking (command "activate_banking"). Its steps are declared nowhere in
 * the tree, so it shows an empty page under the common activity base.
 */
class BankingActivationActivity : BaseActivity() {

    companion object {
        /** [isBanking]: the activation is of banking (extra "isBanking"). */
        @JvmStatic
        fun createIntent(context: Context, isBanking: Boolean): Intent =
            Intent(context, BankingActivationActivity::class.java).putExtra("isBanking", isBanking)
    }
}
