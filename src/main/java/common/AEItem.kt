package common

import app.ActionAbstract

/**
 * A selectable item of a segmented scan group: its title, the scan data it stands for (a group item
 * points through its data's value to another item) and the template shown for it.
 */
interface AEItem {
    var isSelected: Boolean
    val title: String?
    val data: AEScanData?
    val isGroupItem: Boolean
    val template: ActionAbstract?
}
