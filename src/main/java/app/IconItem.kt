package app

import o.PickerItem

/**
 * An item of the icon picker (the picker's o.PickerItem under the name Java callers give it).
 */
open class IconItem : PickerItem()
