/*
 * Handles the markup tag "s" by applying one new SuperscriptSpan; the tag takes no attributes, so
 * readAttributes reads nothing.
 */
package o

import android.text.style.SuperscriptSpan
import org.xmlpull.v1.XmlPullParser
import app.FontProvider as MarkupContext
import app.TagHandler

class SuperscriptTagHandler(markupContext: MarkupContext) : TagHandler(markupContext) {
    override fun createSpans(): List<SuperscriptSpan> {
        return listOf<SuperscriptSpan>(SuperscriptSpan())
    }

    override fun readAttributes(
        xpp: XmlPullParser
    ) {
    }

    override fun tagName(): String {
        return "s"
    }
}
