/*
 * Turns colour resource ids into colour ints through ContextCompat. resolve simply delegates to
 * color.
 */
package core

import android.content.Context
import androidx.core.content.ContextCompat

object ColorResolver {

    fun color(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

    fun resolve(context: Context, id: Int): Int = color(context, id)
}
