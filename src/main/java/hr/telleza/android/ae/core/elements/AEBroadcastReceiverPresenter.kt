/*
 * Presents an element that reacts to local broadcasts: while the fragment is resumed, a
 * TemplateRefreshReceiver built from the model and the fragment listens for the INTENT action.
 * Registration and removal are driven by lifecycle events, which arrive only after the base setup
 * has added the presenter as a lifecycle observer. The view is a binding inflated in init without
 * being attached to the container.
 */
package hr.telleza.android.ae.core.elements

import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.ref.WeakReference
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import o.SpaceDataBinding as BroadcastBinding
import o.BroadcastReceiver as BroadcastModel
import o.ElementFragment as Fragment
import app.TemplateRefreshReceiver

class AEBroadcastReceiverPresenter(fragment: Fragment, model: BroadcastModel, container: ViewGroup) :
    AEAbstractPresenter<BroadcastModel>(fragment, model, container) {

    companion object {
        /**
         * The action the receiver's filter matches; senders must broadcast it through
         * LocalBroadcastManager.
         */
        const val INTENT = "hr.telleza.android.ae.core.AE_BROADCAST_INTENT"
    }

    lateinit var broadcastBinding: BroadcastBinding

    final override fun binding() = broadcastBinding

    init {
        broadcastBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.context),
            2131558765,
            container,
            false
        )
    }

    /**
     * The receiver holds the fragment only through a weak reference.
     */
    private val receiver = TemplateRefreshReceiver(model, WeakReference(fragment))

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        LocalBroadcastManager.getInstance(fragment.requireContext())
            .registerReceiver(receiver, IntentFilter(INTENT))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Paired with onResume, so the receiver is registered at most once per resumed period.
        LocalBroadcastManager.getInstance(fragment.requireContext())
            .unregisterReceiver(receiver)
    }
}
