package o

/**
 * A form component that publishes its result under an event key and hears the screen's channels
 * (o.EventComponentViewModel): what a channel brings reaches onChannelEvent.
 */
interface ComponentEventSource : ChannelListener {
    val eventKey: String

    /** Whether the component may publish its result now. */
    fun canPublish(): Boolean

    /** Subscribes the component to the channels it hears; the base hears none. */
    fun subscribeEvents() {}

    /** A channel brought [value] under [key]; the base does nothing with it. */
    fun onChannelEvent(channel: String, key: String, value: String?) {}

    override fun onEvent(channel: String, key: String, data: String?) = onChannelEvent(channel, key, data)
}
