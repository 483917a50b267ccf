/*
 * Base binding activity that links its screens to the session timeout. onCreate builds a
 * TimeoutReceiver, telling it whether the screen is non-public. Each user interaction restarts the
 * shared SessionTimer through the receiver's activity.
 */
package o

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.BaseBindingActivity as BindingActivity
import hr.telleza.android.muci.ui.lock.TimeoutReceiver

public abstract class TimeoutBindingActivity<LAYOUT_BINDING : ViewDataBinding> : BindingActivity<LAYOUT_BINDING>() {
    private lateinit var timeoutReceiver: TimeoutReceiver

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is true unless the intent sets IS_PUBLIC_SCREEN to true, so a missing extra
        // counts as non-public.
        timeoutReceiver = TimeoutReceiver(this, getIntent().getBooleanExtra("IS_PUBLIC_SCREEN", false) == false)
    }

    public override fun onUserInteraction() {
        super.onUserInteraction()
        val receiver = timeoutReceiver
        // The receiver is lateinit, so this needs onCreate to have run first.
        SessionTimer.getInstance(receiver.activity as Context).restart()
    }

    protected final override fun updateTitle() {
        // The title is left unchanged when getScreenTitle returns null; the subtitle is passed on
        // even if it is null.
        getScreenTitle()?.let {
            titleHandler.setTitle(it, getScreenSubtitle())
        }
    }
}
