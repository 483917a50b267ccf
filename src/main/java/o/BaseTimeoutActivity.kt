/*
 * Base for screens that take part in the session timeout: onCreate builds a TimeoutReceiver, and
 * every user interaction restarts the shared SessionTimer.
 */
package o

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.ui.lock.TimeoutReceiver

abstract class BaseTimeoutActivity<LAYOUT_BINDING : ViewDataBinding> : BaseBindingActivity<LAYOUT_BINDING>() {

    private lateinit var timeoutReceiver: TimeoutReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra IS_PUBLIC_SCREEN is negated, so a screen without the extra passes true and a
        // public screen passes false.
        timeoutReceiver = TimeoutReceiver(this, !intent.getBooleanExtra("IS_PUBLIC_SCREEN", false))
    }

    /**
     * Relies on onCreate having run first, since the lateinit receiver supplies the Context for
     * the timer.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()

        // Any user interaction restarts the session timer
        SessionTimer.getInstance(timeoutReceiver.activity as Context).restart()
    }
}
