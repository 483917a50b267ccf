package o

/** The source o.DeviceItemList is built from: the device info whose rows it adds. */
interface DeviceSource {
    val deviceInfo: Device?

    /** The device info: its rows, if any. */
    interface Device {
        val items: List<ListItem>?
    }
}
