/*
 * Receives SMS Retriever broadcasts for one listener and runs an optional countdown alongside
 * them. create registers the receiver for the SMS_RETRIEVED action and starts retrieval; results
 * go to the listener's onSmsReceived or onRetrievalFailed, while the countdown reports the seconds
 * left and signals failure when it runs out. The listener is held weakly, so callbacks stop
 * silently once it has been collected.
 */
package app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import o.registerReceiverCompat
import java.lang.ref.WeakReference

class SmsRetrieverReceiver : BroadcastReceiver {

    private lateinit var listenerRef: WeakReference<SmsListener>
    var timer: SmsCountDownTimer? = null

    companion object {

        fun create(activity: Activity, listener: SmsListener): SmsRetrieverReceiver {
            val receiver = SmsRetrieverReceiver(listener)
            registerReceiverCompat(
                activity,
                receiver,
                "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
            )
            SmsRetriever.getClient(activity).startSmsRetriever()
            return receiver
        }

    }

    constructor() : super()

    constructor(listener: SmsListener) : this() {
        this.listenerRef = WeakReference(listener)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun startTimer(timeoutMillis: Long) {
        timer?.cancel()
        timer = SmsCountDownTimer(timeoutMillis, 1000)
        timer?.start()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action) {
            "com.google.android.gms.auth.api.phone.SMS_RETRIEVED" -> {
                val extras = intent.extras
                val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")
                val smsStatus = status as? com.google.android.gms.common.api.Status
                smsStatus?.let {
                    // Success delivers the message text, timeout restarts retrieval without
                    // touching the timer, and any other status counts as failure.
                    when (it.statusCode) {
                        CommonStatusCodes.SUCCESS -> {
                            val sms = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                            val message = sms as? String
                            message?.let {
                                listenerRef.get()?.onSmsReceived(it)
                            }
                        }
                        CommonStatusCodes.TIMEOUT -> {
                            // Restart retrieval and leave the running countdown untouched.
                            SmsRetriever.getClient(context).startSmsRetriever()
                            return
                        }
                        else -> {
                            listenerRef.get()?.onRetrievalFailed()
                        }
                    }
                }
                // Reached after success, after failure, or when the status extra is missing or not
                // a Status; the countdown is stopped and dropped so it cannot later report
                // failure.
                timer?.cancel()
                timer = null
            }
        }
    }

    inner class SmsCountDownTimer(millisUntilFinished: Long, countDownInterval: Long) :
        CountDownTimer(millisUntilFinished, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Partial seconds round up to whole seconds: 4500 ms left gives 4 + 1 = 5.
            listenerRef.get()?.onCountdownTick(millisUntilFinished / 1000 + 1)
        }

        override fun onFinish() {
            // The countdown expiring is reported as a retrieval failure, the same callback used
            // for a failed status.
            listenerRef.get()?.onRetrievalFailed()
        }

    }

    interface SmsListener {
        fun onRetrievalFailed()
        fun onCountdownTick(secondsRemaining: Long)
        fun onSmsReceived(sms: String)
    }

}
