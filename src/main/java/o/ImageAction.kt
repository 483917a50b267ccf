package o

/** An action shown as an image: the image it shows. */
open class ImageAction : app.ActionAbstract() {
    @JvmField
    var image: ImageInfo? = null
}
