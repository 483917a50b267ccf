package app

import android.text.style.TypefaceSpan
import o.SpacingSpan
import org.xmlpull.v1.XmlPullParser

/** <style name="…">: the text in the app's font of that style code, with the style's letter spacing (as the f tag's style). */
class StyleTagHandler(resources: AppResources) : TagHandler(resources.fonts()) {
    private var style: String? = null

    override fun tagName(): String = "style"

    override fun readAttributes(parser: XmlPullParser) {
        style = parser.getAttributeValue(null, "name")
    }

    override fun createSpans(): List<Any>? = style?.let(styles()::getFont)?.let { font ->
        listOfNotNull(TypefaceSpan(font.typeface), font.letterSpacing?.let { SpacingSpan(it, -1) })
    }
}
