/*
 * Keeps extras and saved state wrapped while they are parceled. Each entry point unwraps the
 * incoming Intent or Bundle before calling super, so the framework and subclasses see plain
 * entries. Outgoing saved state is wrapped only after super has written into it.
 */
package o

import android.content.Intent
import android.os.Bundle

open class BundleAwareActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        intent.let(WrappedIntent.Companion::unwrap)
        savedInstanceState.let(WrappedBundle.Companion::unwrap)
        super.onCreate(savedInstanceState)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Wrapping after super includes the state the base implementation just saved.
        outState.let(WrappedBundle.Companion::wrap)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.let(WrappedBundle.Companion::unwrap)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data.let(WrappedIntent.Companion::unwrap)
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onNewIntent(intent: Intent) {
        intent.let(WrappedIntent.Companion::unwrap)
        super.onNewIntent(intent)
    }
}
