package o

import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * The receiver of one AEBroadcastReceiver element: an app broadcast whose "BROADCAST_TYPE" extra is
 * the element's broadcast type performs the element's action in its fragment, while that fragment
 * is still alive.
 */
class ReceiverHandler(
    private val model: BroadcastReceiver,
    private val fragment: WeakReference<ElementFragment>
) : android.content.BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getStringExtra("BROADCAST_TYPE") == model.broadcastType) {
            fragment.get()?.performAction(model.triggerAction)
        }
    }
}
