package app

/** An image the item layouts show: the elements' image model, with the text that describes it (an action icon's content description). */
open class ImageSource : o.ImageInfo() {
    var description: String? = null
}
