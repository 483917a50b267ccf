/*
 * Loads a font resource by id, first through ResourcesCompat, then by building it from the
 * resource's file path, and finally falls back to Typeface.DEFAULT.
 */
package app

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat

object TypefaceProvider {
    @JvmStatic
    fun loadTypeface(context: Context, id: Int): Typeface? = try {
        // A null result here is returned as it is, because only an exception moves on to the
        // fallbacks.
        ResourcesCompat.getFont(context, id)
    } catch (e: Exception) {
        try {
            TypedValue().let {
                context.resources.getValue(id, it, true)
                TypefaceCompat.createFromResourcesFontFile(context, context.resources,
                    id, it.string.toString(), 0)
            }
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }
}
