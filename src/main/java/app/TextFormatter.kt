package app

import androidx.core.text.HtmlCompat

/** Formats the bank's texts for display: HTML markup becomes styled text (app.PoiDetailsView's summary). */
object TextFormatter {
    @JvmStatic
    fun format(text: String?): CharSequence = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
