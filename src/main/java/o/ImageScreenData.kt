package o

/** The screen data of o.ImageViewModel. */
open class ImageScreenData
