package o

/** The screen data of o.EncodedImageViewModel: the image's id and where it is loaded from. */
open class EncodedImageScreenData(val encodedImageId: String, val url: String?)
