package common

import o.ChannelListener

/** A receiver of a screen's bus events under the names common.ScreenLifecycleView gives them. */
interface ScreenEventListener : ChannelListener {
    fun onChannelEvent(eventCategory: String, event: String, payload: String?)

    override fun onEvent(channel: String, key: String, value: String?) = onChannelEvent(channel, key, value)
}
