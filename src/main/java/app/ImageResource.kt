package app

/** The image of a row's icon: the elements' image model. */
typealias ImageResource = o.ImageInfo
