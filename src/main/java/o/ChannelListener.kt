package o

/**
 * Receiver of the events posted on an EventBus channel.
 */
interface ChannelListener {

    fun onEvent(channel: String, key: String, value: String?)
}
