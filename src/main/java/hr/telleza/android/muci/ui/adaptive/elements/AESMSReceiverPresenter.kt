/*
 * Waits for an SMS code and reports it, or a timeout, to the fragment as an action. Lifecycle
 * events drive it: on start it takes a code the activity already holds, or else registers itself
 * as the activity's SMS callback, starts the receiver and, when model.extra gives a timeout in
 * seconds, runs a countdown shown in timerView. On stop it unregisters and cancels the countdown.
 * The first result, from onSmsMessage or onFinish, sets done, so later starts do not listen again.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import o.ElementFragment
import databinding.ElementSmsBinding as AESMSReceiverBinding
import o.SmsReceiverResponse as AESMSReceiverModel
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import common.SmsEntry
import app.ActionRequest
import o.BaseActivity as SmsReceiverState
import androidx.databinding.DataBindingUtil

class AESMSReceiverPresenter(
    context: ElementFragment,
    model: AESMSReceiverModel,
    parent: ViewGroup
): AEAbstractPresenter<AESMSReceiverModel>(context, model, parent), SmsReceiverState.SmsCallback {

    val smsBinding: AESMSReceiverBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context.context),
            R.layout.element_sms,
            parent,
            false)

    override fun binding(): ViewDataBinding = smsBinding

    private var countdown: CountdownTimer? = null
    // Time of the first start; later starts continue the countdown from it
    private var startTime: Long? = null
    // Set once a result has been reported
    private var done = false

    override fun bindModel() {
        super.bindModel()
        // The element is only shown when model.extra holds a timeout, and with no timeout no
        // countdown runs either.
        contentView.visibility = if (model.extra != null) View.VISIBLE else View.GONE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        if (done) return
        // A code that arrived before this presenter started is delivered right away
        val state = fragment.activity as? SmsReceiverState
        if (state != null) {
            val pendingCode = state.pendingSmsMessage
            if (pendingCode != null) {
                state.pendingSmsMessage = null
                onSmsMessage(pendingCode)
                // Returning here skips registering the receiver and starting the countdown, and
                // onSmsMessage has already set done.
                return
            }
        }

        (fragment.activity as? SmsReceiverState)?.also {
            it.smsCallback = this
            it.startSmsReceiver()
        }

        model.extra?.let { timeout ->
            countdown?.cancel()
            val start = startTime ?: System.currentTimeMillis().also { startTime = it }
            // Example: with a 60-second timeout, a restart 25 s after the first start gives 35000
            // ms; once the timeout has passed the value is clamped to 0, and the timer calls
            // onFinish at once.
            val remaining = (start + timeout * 1000 - System.currentTimeMillis()).coerceAtLeast(0L)
            countdown = CountdownTimer(remaining)
            countdown!!.start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        stopListening()
        countdown?.cancel()
        countdown = null
    }

    private fun stopListening() {
        (fragment.activity as? SmsReceiverState)?.also {
            it.smsCallback = null
            it.stopSmsReceiver()
        }
        countdown?.cancel()
        countdown = null
    }

    override fun onSmsMessage(code: String) {
        // Set first so any later onStart returns early instead of listening again.
        done = true
        stopListening()
        // New entries go on a copy of the list; with no list, a one-entry list is made.
        // The entries are the request's items, so the result must be an ActionRequest (else this cast throws).
        val result = model.triggerAction as ActionRequest
        result.items = result.items?.toMutableList()?.apply { add(SmsEntry(model.sendKey, code)) }
            ?: listOf(SmsEntry(model.sendKey, code))
        fragment.performAction(result)
    }

    /**
     * Ticks once a second over the remaining milliseconds.
     */
    private inner class CountdownTimer(remaining: Long) : CountDownTimer(remaining, 1_000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 4999 ms left shows as 4.
            val seconds = (millisUntilFinished / 1000).toString()
            smsBinding.timerView.text = seconds
        }

        override fun onFinish() {
            // A timeout also counts as the result, so later starts do nothing, and the payload
            // action, when present, runs after the display is set to 0.
            done = true
            stopListening()
            smsBinding.timerView.text = "0"
            val timeoutResult = model.payload
            if (timeoutResult != null) {
                fragment.performAction(timeoutResult)
            }
        }
    }
}
