/*
 * Base for loaders that are identified by a name string. Equality and hashing use only that name
 * together with the exact runtime class, so two instances of the same subclass with equal names
 * are interchangeable as set members or map keys.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import o.ImageInfo

abstract class ImageLoader<IMAGE_INFO : ImageInfo>(
    val name: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageLoader<*>

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    abstract fun loadImage(
        image: IMAGE_INFO,
        context: Context,
        callback: (ImageLoadResult) -> Unit
    )

    abstract fun createDrawable(image: IMAGE_INFO, context: Context): Drawable?
}
