package o

import android.text.style.UnderlineSpan
import org.xmlpull.v1.XmlPullParser

class UnderlineTagHandler(style: TagStyle) : BaseTagHandler(style) {
    override fun getTagName(): String = "u"

    override fun handleTag(parser: XmlPullParser) = Unit

    /**
     * Each call makes a fresh span, so text ranges never share one.
     */
    override fun getSpans(): List<UnderlineSpan> = listOf(UnderlineSpan())
}
