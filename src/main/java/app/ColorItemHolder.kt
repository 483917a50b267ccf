package app

/** A list row's holder of the color item binding: its content is the row's item (a [ColorItem]). */
open class ColorItemHolder(val content: Any?)
