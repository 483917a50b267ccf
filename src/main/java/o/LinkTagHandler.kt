/*
 * Turns each a tag into a URLSpan built from its url attribute, with an empty URL when the
 * attribute is absent.
 */
package o

import android.text.style.URLSpan
import org.xmlpull.v1.XmlPullParser
import app.TagHandler
import app.TagHandlerDependencies as HtmlTextView

class LinkTagHandler(htmlTextView: HtmlTextView) : TagHandler(htmlTextView.styleResources().fonts()) {
    private lateinit var url: String
    override fun tagName() = "a"

    override fun readAttributes(parser: XmlPullParser) {
        this.url = parser.getAttributeValue(null, "url") ?: ""
    }

    /**
     * url is lateinit, so readAttributes must run before createSpans.
     */
    override fun createSpans(): List<Any> = listOf(URLSpan(this.url))
}
