package o

import android.content.Context
import android.graphics.drawable.Drawable

/** A drawable loader for the image descriptors of one [type] (o.MessageCountIconProvider). */
abstract class IconDrawableProvider<T>(val type: String) {

    /** Loads the descriptor's drawable and hands it to [listener]. */
    abstract fun loadDrawable(descriptor: T, context: Context, listener: (IconDrawableResult) -> Unit)

    /** The descriptor's drawable. */
    abstract fun createDrawable(descriptor: T, context: Context): Drawable
}
