package app

import o.ImageInfo

/** A row of colour chips (app.ColorChipHolder): its chips, its label's colours and what leads the row. */
class ColorChipGroup : BaseModel {
    var chips: List<ChipItem>? = null

    var leadingIcon: ImageInfo? = null

    var leadingImage: ImageInfo? = null

    var textColor: String? = null

    var backgroundColor: String? = null
}
