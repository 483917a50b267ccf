package o

/**
 * A screen view model's growing list of items: starts as a copy of the given items; the encoded
 * image is added as an item of its own at the end.
 */
class ScreenItemList<T : ListItem>(items: List<T>) : ArrayList<T>(items) {

    @Suppress("UNCHECKED_CAST")
    fun addEncodedImage(encodedImageId: String, url: String?) {
        add(EncodedImageItem(encodedImageId, url) as T)
    }
}

/** The list item of an encoded image: its id and the address it is loaded from. */
data class EncodedImageItem(val encodedImageId: String, val url: String?) : ListItem
