/*
 * Resolves a font resource id to a Typeface through ResourcesCompat.getFont, passing on its
 * nullable result.
 */
package o

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads font resources (o.ButtonStyler). */
object Typefaces {
    fun loadTypeface(context: Context, fontId: Int): Typeface? = ResourcesCompat.getFont(context, fontId)
}
