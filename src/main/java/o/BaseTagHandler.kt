package o

import org.xmlpull.v1.XmlPullParser

/**
 * Handles one markup tag of a styled text: its name, what it reads from the parser, and the spans it applies
 * ([UnderlineTagHandler]).
 */
abstract class BaseTagHandler(protected val style: TagStyle) {
    abstract fun getTagName(): String

    abstract fun handleTag(parser: XmlPullParser)

    abstract fun getSpans(): List<Any>
}
