/*
 * Returns the base items with the close-icon tint applied, followed by the device info's items
 * when both deviceInfo and its items are non-null.
 */
package o

class DeviceItemList(source: DeviceSource) : ItemListBase<DeviceSource>(source) {
    private var extraItems: List<ListItem>? = null

    override fun listItems(): List<ListItem> {
        val items = setCloseIconTint(super.listItems())
        val deviceInfo = source.deviceInfo
        if (deviceInfo != null) {
            val parsers = deviceInfo.items
            if (parsers != null) {
                items.addAll(parsers)
            }
        }
        return items as List<ListItem>
    }
}
