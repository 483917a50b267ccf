package app

import android.text.style.ForegroundColorSpan
import org.xmlpull.v1.XmlPullParser

/** <color value="#rrggbb">: the text in that colour (as the f tag's color). */
class ColorTagHandler(private val resources: AppResources) : TagHandler(resources.fonts()) {
    private var color: Int? = null

    override fun tagName(): String = "color"

    override fun readAttributes(parser: XmlPullParser) {
        color = parser.getAttributeValue(null, "value")?.let(resources.colors()::parseColor)
    }

    override fun createSpans(): List<Any>? = color?.let { listOf(ForegroundColorSpan(it)) }
}
