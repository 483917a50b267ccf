package o

import common.ToolbarData

/** The screen data of o.ImageViewModel and o.ImageFragment: the stored image's id and the screen's toolbar. */
open class ImageScreenData(val imageId: String, val toolbarData: ToolbarData?)
