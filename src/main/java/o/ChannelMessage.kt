package o

/** A key and its value as a component heard them on a channel (o.EventComponentViewModel). */
data class ChannelMessage(val key: String, val value: String?)
