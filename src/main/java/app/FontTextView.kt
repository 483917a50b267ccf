/*
 * Text view that takes its font from an optional XML attribute, falling back to R.font.app_font,
 * and loads it through TypefaceProvider.
 */
package app

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.TypefaceProvider
import hr.telleza.android.jimba.mUCI.sme.sk.R

class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0).run {
            val fontId = getResourceId(R.styleable.FontTextView_font, R.font.app_font)
            // The id is already held as an int, so the attributes can be recycled before loading.
            recycle()
            typeface = TypefaceProvider.loadTypeface(context, fontId)
        }
    }
}
