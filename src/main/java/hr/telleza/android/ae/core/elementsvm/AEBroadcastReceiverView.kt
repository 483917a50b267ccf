/*
 * View for a broadcast-driven element that ties a receiver to the fragment's lifecycle. On resume
 * it registers the receiver handler for one fixed intent action, through the registry for the
 * fragment's context, and on pause it unregisters it. Its binding is null, and its view model and
 * parent view throw when read.
 */
package hr.telleza.android.ae.core.elementsvm

import android.content.IntentFilter
import androidx.databinding.ViewDataBinding

import o.BroadcastModel
import o.ElementView
import o.ElementViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import o.ReceiverHandler
import o.ReceiverRegistry
import o.ReceiverState

// Stub: construction always fails with a NullPointerException
class AEBroadcastReceiverView protected constructor() :
    AEAbstractView<BroadcastModel, ElementViewModel<BroadcastModel>>(null!!, null!!) {

    override fun binding(): ViewDataBinding? = null

    override val viewModel: ElementViewModel<BroadcastModel>
        get() = throw NullPointerException()

    override val parentView: ElementView
        get() = throw NullPointerException()

    private lateinit var lazyState: Lazy<*>
    private var receiverHandler: ReceiverHandler? = null

    /**
     * These annotated callbacks run because AEAbstractView.onStart adds this view as an observer
     * of the fragment's lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        ReceiverRegistry.forContext(fragment.requireContext()).registerReceiver(
            receiverHandler!!,
            IntentFilter("hr.telleza.android.ae.core.AE_BROADCAST_INTENT")
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        ReceiverRegistry.forContext(fragment.requireContext()).unregisterReceiver(receiverHandler!!)
    }

    lateinit var receiverState: ReceiverState

    companion object
}
