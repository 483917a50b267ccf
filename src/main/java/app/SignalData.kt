package app

import o.ImageInfo

/** A journey-flow gateway's pictures: the one shown while it is open and the one while it is closed (app.SignalItem). */
class SignalData(val openImage: ImageInfo?, val closedImage: ImageInfo?)
