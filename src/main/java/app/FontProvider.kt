package app

import android.graphics.Typeface

/**
 * The app's fonts by style code (FontManager's provider): a style code gives a typeface and the
 * letter spacing it is drawn with. Not app/FontProvider.java, a spare copy of an androidx class
 * under the same name.
 */
interface FontProvider {

    fun parseValue(str: String): Int

    fun getFont(fontFamilyName: String): Font

    fun getDefaultValue(): Int

    class Font(val typeface: Typeface, val letterSpacing: Float?)
}
