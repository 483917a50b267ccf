package app

import android.os.Bundle
import common.MainApplication
import o.BaseActivity
import o.ScreenNavigator

/**
 * Where a forgotten PIN leads when neither the app reset nor the external PIN reset is on: the
 * app's forgotten-PIN screen (screens().forgotPinFragment(), the new PIN entry). What the new
 * PIN then goes to is declared nowhere in the tree for this activity.
 */
class PinRecoveryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            ScreenNavigator.open(this, android.R.id.content, MainApplication.from(this).screens().forgotPinFragment(), false, null)
        }
    }
}
