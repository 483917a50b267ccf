package o

import hr.telleza.android.ae.core.architecture.EventBus
import o.ComponentEventSource as EventSource

public abstract class EventComponentViewModel<MODEL : EventComponentModel> : StatefulComponentViewModel<MODEL>, EventSource {
    public final override val eventKey: String
        get() = model.eventKey

    private val screenContext: ScreenContext
    public val valueMessages: LiveValue<ChannelMessage>
    private val errorMessages: LiveValue<ChannelMessage>

    public constructor(context: ScreenContext, model: MODEL) : super(context, model) {
        valueMessages = LiveValue<ChannelMessage>()
        errorMessages = LiveValue<ChannelMessage>()
        screenContext = context
    }

    /**
     * Listens on both SET and ERROR under this component's id. The screen context must be an
     * EventOwner, otherwise the cast throws ClassCastException.
     */
    public final override fun subscribeEvents() {
        super.subscribeEvents()
        val eventBus: EventBus = screenContext.getEventBus()
        eventBus.channel("SET").subscribe(screenContext as EventOwner, this, componentId())
        eventBus.channel("ERROR").subscribe(screenContext as EventOwner, this, componentId())
    }

    public final override fun sendResult(success: Boolean, excludedKeys: Array<String>?) {
        // Nothing is published when canPublish is false.
        if (canPublish()) {
            // Published on MAIN with the component id and the model's event key; the excluded
            // keys reach nobody.
            screenContext.getEventBus().channel("MAIN").publish(componentId(), model.eventKey, excludedKeys)
        }
    }

    public final override fun onChannelEvent(channel: String, key: String, value: String?) {
        super.onChannelEvent(channel, key, value)
        // SET messages feed valueMessages and ERROR messages feed errorMessages. Other channels
        // reach only the base class.
        if (channel == "SET") {
            valueMessages.post(ChannelMessage(key, value))
        } else if (channel == "ERROR") {
            errorMessages.post(ChannelMessage(key, value))
        }
    }
}
