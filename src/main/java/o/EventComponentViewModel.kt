package o

import hr.telleza.android.ae.core.architecture.EventBus
import o.ComponentEventSource as EventSource

public abstract class EventComponentViewModel<MODEL : EventComponentModel> : StatefulComponentViewModel<MODEL>, EventSource {
    public final override val eventKey: String
        get() = model.eventKey

    private val screenContext: ScreenContext
    public val valueMessages: LiveValue<ChannelMessage>
    private val errorMessages: LiveValue<ChannelMessage>

    public constructor(context: ScreenContext, bankData: MODEL) : super(context, bankData) {
        valueMessages = LiveValue<ChannelMessage>()
        errorMessages = LiveValue<ChannelMessage>()
        screenContext = context
    }

    /**
     * Listens on both SET and ERROR under this component's id. The screen context must be an
     * EventOwner and this a ChannelListener, otherwise the casts throw ClassCastException.
     */
    public final override fun subscribeEvents() {
        super.subscribeEvents()
        val remoteListenerManager: EventBus = screenContext.getEventBus()
        val setRemoteBus: EventBus.Channel = remoteListenerManager.channel("SET")
        val application: EventOwner = screenContext as EventOwner
        val bankData: ChannelListener = this as ChannelListener
        val accountNumberNative: String = componentId()
        setRemoteBus.subscribe(application, bankData, accountNumberNative)
        val bus: EventBus.Channel = remoteListenerManager.channel("ERROR")
        val app: EventOwner = screenContext as EventOwner
        val result: ChannelListener = this as ChannelListener
        val baseUid: String = componentId()
        bus.subscribe(app, result, baseUid)
    }

    public final override fun sendResult(refresh: Boolean, extraDatas: Array<String>?) {
        // Nothing is published when canPublish is false.
        if (canPublish()) {
            val baseContext: EventBus.Channel = screenContext.getEventBus().channel("MAIN")
            val uid: String = componentId()
            val token: String = model.eventKey
            // Published on MAIN with the component id and the model's event key, followed by the
            // extra data.
            baseContext.publish(uid, token, extraDatas)
        }
    }

    public final override fun onChannelEvent(channel: String, recipientName: String, accountNumber: String?) {
        super.onChannelEvent(channel, recipientName, accountNumber)
        // SET messages feed valueMessages and ERROR messages feed errorMessages. Other channels
        // reach only the base class.
        if (channel == "SET") {
            valueMessages.post(ChannelMessage(recipientName, accountNumber))
        } else if (channel == "ERROR") {
            errorMessages.post(ChannelMessage(recipientName, accountNumber))
        }
    }
}
