package app

/** A coloured row: two texts, an icon and the background colour (a colour string such as "#RRGGBB"). */
class ColorItem(
    val primaryText: TextResource?,
    val secondaryText: TextResource?,
    val icon: ImageResource?,
    val backgroundColor: String?
)
