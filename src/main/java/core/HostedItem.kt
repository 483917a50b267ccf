package core

/** An item of type T kept together with the host it belongs to. */
open class HostedItem<T>(val host: ItemHost, val item: T)
