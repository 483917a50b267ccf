package app

import o.ImageInfo

/**
 * What a CountdownView counts down over: the image, the label shown while it counts, and path, the
 * instant the countdown runs to.
 */
class ImageData(val path: String?, val result: ImageInfo?, val label: String?)
