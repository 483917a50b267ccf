/*
 * Takes a loaded image and places its drawable at the start of the text view, with the stored
 * padding between the drawable and the text.
 */
package o

import android.widget.TextView
import app.ImageLoadResult as LoadedImage

class DrawableBinder(
    private val view: TextView,
    private val padding: Int
) : (LoadedImage) -> Unit {
    override fun invoke(loadedImage: LoadedImage) {
        val drawable = loadedImage.drawable
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        val drawablePadding = padding
        view.compoundDrawablePadding = drawablePadding
    }
}
