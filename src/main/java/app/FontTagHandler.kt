/*
 * Turns the attributes of an "f" markup tag into text spans. readAttributes stores the style, size
 * and color values from the parser, and the color is converted by the app's color parser.
 * createSpans builds its spans only from those stored values, so it must run after readAttributes.
 */
package app

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import o.SpacingSpan as BaselineShiftSpan
import org.xmlpull.v1.XmlPullParser

class FontTagHandler(private val resource: AppResources) : TagHandler(resource.fonts()) {
    override fun tagName(): String = "f"

    private var style: String? = null
    private var color: Int? = null
    private var size: String? = null
    override fun readAttributes(parser: XmlPullParser) {
        style = parser.getAttributeValue(null, "style")
        size = parser.getAttributeValue(null, "size")

        parser.getAttributeValue(null, "color")?.let { rgb ->
            color = resource.colors().parseColor(rgb)
        }
    }

    override fun createSpans(): List<Any> =
        mutableListOf<Any>().apply {
            style?.let(styles()::getFont)?.let { fontResource ->
                add(TypefaceSpan(fontResource.typeface))
                fontResource.letterSpacing?.toFloat()?.let { baseline ->
                    val size = this@FontTagHandler.size?.let { size ->
                        styles().parseValue(size)
                    } ?: -1
                    add(BaselineShiftSpan(baseline, size))
                }
            }

            color?.let(::ForegroundColorSpan)?.let(this::add)
            this@FontTagHandler.size?.let(styles()::parseValue)?.let { size ->
                AbsoluteSizeSpan(size, true)
            }?.let(this::add)
        }
}
