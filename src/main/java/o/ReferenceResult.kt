package o

/** The image a reference result shows: the elements' image model. */
typealias ReferenceResult = ImageInfo
