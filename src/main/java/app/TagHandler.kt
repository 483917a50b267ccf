package app

import android.text.SpannableStringBuilder
import android.text.Spanned
import org.xmlpull.v1.XmlPullParser

/**
 * The handler of one tag of the bank's markup (app.TagSpanParser): it reads the tag's attributes
 * when the tag opens and, when it closes, puts its spans over the text from [start] to [end].
 * [config] is the app's fonts, which the handlers read styles, sizes and the background's corner
 * radius from.
 */
abstract class TagHandler(protected val config: FontProvider) {

    var start: Int = 0

    var end: Int = 0

    abstract fun tagName(): String

    abstract fun readAttributes(parser: XmlPullParser)

    /** The spans of the tag's text; none (null or empty) leaves the text plain. */
    abstract fun createSpans(): List<Any>?

    fun styles(): FontProvider = config

    fun applySpans(text: SpannableStringBuilder) {
        createSpans()?.forEach { text.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }
}
