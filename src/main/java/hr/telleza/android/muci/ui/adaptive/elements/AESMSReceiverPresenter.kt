package hr.telleza.android.muci.ui.adaptive.elements

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import common.AEContext
import common.AESMSReceiverBinding
import common.AESMSReceiverModel
import common.LifecycleCallback
import common.PresenterLifecycle
import common.PresenterStateLookup
import common.SmsEntry
import common.SmsReceiverState
import common.ViewBindingInflater

/**
 * Shows the SMS countdown only when the model has a timeout. It reports one result: the received
 * code, or the completion when time runs out.
 */
class AESMSReceiverPresenter(
    context: AEContext,
    model: AESMSReceiverModel,
    parent: ViewGroup
): AEAbstractPresenter<AESMSReceiverModel>(context, model, parent), SmsReceiverState.Listener {

    val smsBinding: AESMSReceiverBinding =
        ViewBindingInflater.inflate(
            LayoutInflater.from(context.context),
            R.layout.element_sms,
            parent,
            false)

    override val binding: ViewDataBinding
        get() = smsBinding

    private var countdown: CountdownTimer? = null
    // Time of the first start; later starts continue the countdown from it
    private var startTime: Long? = null

    override fun refresh() {
        super.refresh()
        rootView.value.visibility = if (model.timeoutSeconds != null) View.VISIBLE else View.GONE
    }

    @LifecycleCallback(PresenterLifecycle.LifecycleEventType.ON_START)
    private fun onStart() {
        // A code that arrived before this presenter started is delivered right away
        val state = PresenterStateLookup.find(this)
        if (state != null) {
            val pendingCode = state.pendingCode
            if (pendingCode != null) {
                // Cleared before delivery so the same code is never delivered twice.
                state.pendingCode = null
                onSmsReceived(pendingCode)
                // A code already delivered needs no listener or countdown.
                return
            }
        }

        PresenterStateLookup.find(this)?.also {
            it.listener = this
            it.register()
        }

        model.timeoutSeconds?.let { timeout ->
            countdown?.cancel()
            val start = startTime ?: System.currentTimeMillis().also { startTime = it }
            // Example: with a 60 s timeout, restarting 25 s after the first start leaves 35000 ms.
            // A restart after expiry gives 0, so the timer finishes at once.
            val remaining = (start + timeout * 1000 - System.currentTimeMillis()).coerceAtLeast(0L)
            countdown = CountdownTimer(remaining)
            countdown!!.start()
        }
    }

    @LifecycleCallback(PresenterLifecycle.LifecycleEventType.ON_STOP)
    private fun onStop() {
        stopListening()
        countdown?.cancel()
        countdown = null
    }

    private fun stopListening() {
        PresenterStateLookup.find(this)?.also {
            it.listener = null
            it.unregister()
        }
        countdown?.cancel()
        countdown = null
    }

    override fun onSmsReceived(code: String) {
        stopListening()
        // New entries go on a copy of the list; with no list, a one-entry list is made.
        model.result.entries = model.result.entries?.toMutableList()?.apply { add(SmsEntry(model.label, code)) }
            ?: listOf(SmsEntry(model.label, code))
        callback.onResult(model.result)
    }

    private inner class CountdownTimer(remaining: Long) : CountDownTimer(remaining, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 4999 ms shows "4".
            val seconds = (millisUntilFinished / 1000).toString()
            smsBinding.timerView.text = seconds
        }

        override fun onFinish() {
            // Stopped first so a late SMS cannot report a second result after the timeout.
            stopListening()
            smsBinding.timerView.text = "0"
            val timeoutResult = model.completion
            if (timeoutResult != null) {
                callback.onResult(timeoutResult)
            }
        }
    }
}
