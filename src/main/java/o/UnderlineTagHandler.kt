/*
 * Handles the "u" markup tag, ignoring attributes and styling its text with one underline span.
 */
package o

import android.text.style.UnderlineSpan
import org.xmlpull.v1.XmlPullParser
import app.FontProvider as TagStyle
import app.TagHandler

class UnderlineTagHandler(style: TagStyle) : TagHandler(style) {
    override fun tagName(): String = "u"

    override fun readAttributes(parser: XmlPullParser) = Unit

    override fun createSpans(): List<UnderlineSpan> = listOf(UnderlineSpan())
}
