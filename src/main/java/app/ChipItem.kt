package app

import o.ImageInfo

/** One colour chip of a chip row: its image and the colour behind it. */
class ChipItem {
    var backgroundColor: String? = null

    var imageUrl: ImageInfo? = null
}
