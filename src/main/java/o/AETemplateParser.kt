package o

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns an element's text template (a String or an o.LabelText) into the styled text views show;
 * the template is HTML. No text gives an empty text.
 */
class AETemplateParser private constructor() {

    fun parse(template: Any?): Spanned {
        val text = when (template) {
            is LabelText -> template.text
            null -> ""
            else -> template.toString()
        }
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        private val instance = AETemplateParser()

        @JvmStatic
        fun instance(): AETemplateParser = instance
    }
}
