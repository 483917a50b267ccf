package app

/** An image the item layouts show: the elements' image model. */
open class ImageSource : o.ImageInfo()
