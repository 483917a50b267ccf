package app

import o.ImageInfo

/** One icon of a schedule result: its image and the colour behind it. */
class ImageItem {
    var backgroundColor: String? = null

    var imageUrl: ImageInfo? = null
}
