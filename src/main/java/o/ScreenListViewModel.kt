/*
 * Handles channel events for a list screen. On MAIN it checks whether the event key is one of the
 * model's screen ids. On SCREEN_LIFECYCLE it only reacts to SCREEN_SHOWN, by walking the model's
 * screen ids.
 */
package o

import androidx.lifecycle.MutableLiveData

public class ScreenListViewModel : ScreenViewModel<ScreenListModel>() {
    private var screenContext: ScreenContext? = null
    private var booleanState: MutableLiveData<Boolean>? = null

    public override fun initialize() {
        super.initialize()
        // This path always fails.
        throw NullPointerException()
    }

    public override fun onChannelEvent(channel: String, event: String, payload: String?) {
        // The base handler runs first for every channel, before this class looks at the event.
        super.onChannelEvent(channel, event, payload)
        if (channel == "MAIN") {
            if (model.screenIds.contains(event)) {
                throw NullPointerException()
            }
        } else if (channel == "SCREEN_LIFECYCLE" && event == "SCREEN_SHOWN") {
            val iterator = model.screenIds.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw NullPointerException()
            }
        }
    }
}
