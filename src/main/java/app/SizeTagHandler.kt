package app

import android.text.style.AbsoluteSizeSpan
import org.xmlpull.v1.XmlPullParser

/** <size value="16">: the text at that size in dp (as the f tag's size). */
class SizeTagHandler(resources: AppResources) : TagHandler(resources.fonts()) {
    private var size: String? = null

    override fun tagName(): String = "size"

    override fun readAttributes(parser: XmlPullParser) {
        size = parser.getAttributeValue(null, "value")
    }

    override fun createSpans(): List<Any>? = size?.let { listOf(AbsoluteSizeSpan(styles().parseValue(it), true)) }
}
