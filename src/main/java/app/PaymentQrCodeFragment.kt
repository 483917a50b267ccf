/*
 * Shows a payment QR code with a seconds countdown until it expires. create stores QrPaymentData
 * and NavigationArgs in the fragment's arguments, and the lazy view model, the toolbar, the QR
 * display and the timer all read that QrPaymentData back. setupContent shows a response already
 * present in the data or requests one through a dialog. The countdown starts in onStart and is
 * cancelled in onStop, and a local broadcast receiver is registered in onResume and removed in
 * onPause. Once the countdown runs out, the data's expiredAction is performed.
 */
package app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import kotlin.LazyThreadSafetyMode

public class PaymentQrCodeFragment : BasePaymentFragment() {
    /**
     * NONE means the lazy value is not synchronized, so it must only be read from one thread, the
     * main thread in the fragment lifecycle.
     */
    val modelLazy: Lazy<PaymentQrCodeViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val owner = this
        // The screen data is handed to the view model as its only parameter
        val parametersProducer = {
            ParameterList(
                arrayOf<Any?>(
                    modelArgument.getValue(owner, BasePaymentFragment.delegatedProperties[0])
                ).toMutableList()
            )
        }
        val ownerProducer = { owner }
        val factoryProducer = {
            ViewModelFactories.create(
                ownerProducer(),
                PaymentQrCodeViewModel::class,
                null,
                parametersProducer,
                ComponentScopes.defaultScope(owner)
            )
        }
        // The store producer returns this fragment's own viewModelStore, so the view model is
        // scoped to this fragment.
        ViewModelLazies.create(
            owner,
            PaymentQrCodeViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer
        ).value as PaymentQrCodeViewModel
    }
    /**
     * ScreenService comes from the same default scope used for the view model factory.
     */
    private val viewModelLazy: Lazy<ScreenService> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.defaultScope(this).get(ScreenService::class, null, null) as ScreenService
    }

    /**
     * Assigned in inflateContent; setupContent, showQrCode and the timer ticks all read it, and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PaymentQrCodeBinding

    override fun provideViewModel(): BasePaymentViewModel = modelLazy.value

    private var timer: CountdownTimer? = null
    /**
     * A single receiver instance is kept so that unregisterReceiver in onPause removes the same
     * object that onResume registered.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activity?.let {
                // Runs the session routine for this activity, then closes it
                AppSession.dispatch(
                    arrayOf<Any?>(AppSession.getInstance(it), it, null, 2, null),
                    -1159238131,
                    1159238134,
                    2
                )
                it.finish()
            }
        }
    }

    companion object {

        /**
         * Slot 0 holds the QrPaymentData that every other member reads and casts, and slot 1 holds
         * the navigation arguments.
         */
        public fun create(model: QrPaymentData, args: NavigationArgs): PaymentQrCodeFragment = PaymentQrCodeFragment().apply {
            ArgumentDelegate.setValue(this, BasePaymentFragment.delegatedProperties[0], model)
            ArgumentDelegate.setValue(this, BasePaymentFragment.delegatedProperties[1], args)
        }
    }

    override fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // 2131558560: layout of this screen
        val inflated: ViewDataBinding = BindingInflater.inflate(inflater,
            2131558560,
            container,
            false)
        binding = inflated as PaymentQrCodeBinding
        // Sets this fragment as the layout's data variable.
        binding.setDataVariable(this@PaymentQrCodeFragment)
        return binding.root
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        super.setupContent(savedInstanceState)
        with(binding.toolbar) {
            setActionHandler(this@PaymentQrCodeFragment)
            setToolbarData(
                (modelArgument.getValue(this@PaymentQrCodeFragment, BasePaymentFragment.delegatedProperties[0]) as QrPaymentData).toolbarData
            )
        }

        (modelArgument.getValue(this, BasePaymentFragment.delegatedProperties[0]) as QrPaymentData).qrResponse?.let { error ->
            showQrCode(error as? QrCodeResponse)
        } ?: run {
            // This branch runs only when the data has no qrResponse; without a context or fragment
            // manager no request is made and nothing is shown.
            context?.let { context ->
                val session = AppSession.getInstance(context)
                fragmentManager?.let { fragmentManager ->
                    RequestDialog.newInstance(
                        Requests.create(session, "payments/ipGenerateQR", provideViewModel().requestParameters())
                    ) { error ->
                        showQrCode(error as? QrCodeResponse)
                    }.display(fragmentManager)
                }
            }
        }

        // Called each time setupContent runs.
        viewModelLazy.value.onScreenShown()
    }

    override fun onStart() {
        super.onStart()
        // Null when the stored response is absent or is not a QrCodeResponse.
        val expiryDate = ((modelArgument.getValue(this, BasePaymentFragment.delegatedProperties[0]) as QrPaymentData).qrResponse as? QrCodeResponse)?.expiresAt
        val endTime = context?.let { context ->
            AppSession.getInstance(context).clockOffset()
        } ?: 0L
        // The clock offset is subtracted and the result is clamped at zero; expiry 90,000 ms ahead
        // with an offset of 2,000 gives 88,000, while a past expiry gives 0 and the timer finishes
        // at once.
        val timeLeft = kotlin.math.max(TimeInterval(Timestamp.now(), Timestamp(expiryDate)).millis - endTime, 0L)

        // A new timer is made on each start, and onStop cancels the previous one first, so two
        // never tick together.
        timer = CountdownTimer(timeLeft).also {
            it.start()
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let {
            LocalBroadcasts.getInstance(it).registerReceiver(
                receiver,
                IntentFilter("hr.telleza.android.muci.ui.IP_BROADCAST_INTENT")
            )
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcasts.getInstance(it).unregisterReceiver(receiver)
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the reference makes the next onStart recompute the time left from the current
        // time.
        timer?.cancel()
        timer = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After onStop has cleared the timer, this ?. call does nothing.
        timer?.cancel()
    }

    /**
     * A null response passes a null image to the loader.
     */
    private fun showQrCode(error: QrCodeResponse?) {
        context?.let { context ->
            ImageLoaders.ensureInitialized()
            (ImageLoaders.instanceLazy().value as ImageLoaderProvider).imageLoader()
                .load(error?.qrImage, context)
                .into(binding.qrCodeView, null)
        }
    }

    /**
     * Ticks every 1000 ms until millisInFuture runs out.
     */
    private inner class CountdownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            performAction(
                (modelArgument.getValue(this@PaymentQrCodeFragment, BasePaymentFragment.delegatedProperties[0]) as QrPaymentData).expiredAction
            )
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 88,999 ms left shows "88".
            binding.countdownText.text = "%d".format(millisUntilFinished.div(1000))
        }
    }


}
