/*
 * Looks up typefaces and font ids by name, and pairs a typeface with optional, mutable letter
 * spacing.
 */
package ui

import android.graphics.Typeface

interface TypefaceProvider {
    fun getTypefaceData(name: String): TypefaceData?
    fun getDefaultFontId(): Int
    fun getFontId(name: String): Int

    data class TypefaceData(val typeface: Typeface, var letterSpacing: Float?)
}
