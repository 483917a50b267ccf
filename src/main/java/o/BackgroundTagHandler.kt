/*
 * Turns a bg tag's color attribute into a rounded background span: readAttributes stores the
 * parsed color, and createSpans later builds one span from it plus a config default, or returns
 * null when no color was read.
 */
package o

import android.graphics.Color
import org.xmlpull.v1.XmlPullParser
import app.FontProvider as TagHandlerConfig
import app.TagHandler

public class BackgroundTagHandler public constructor(config: TagHandlerConfig) : TagHandler(config) {
  private var color: Int? = null

  public override fun tagName(): String = "bg"

  public override fun readAttributes(parser: XmlPullParser) {
    val colorHex: String? = parser.getAttributeValue(null, "color")
    if (colorHex != null) {
      // Color.parseColor throws IllegalArgumentException on a value it cannot parse, so a bad
      // attribute aborts readAttributes.
      color = Color.parseColor(colorHex)
    }
  }

  public override fun createSpans(): List<Any>? {
    val colorInt: Int? = color
    if (colorInt == null) return null
    return listOf(RoundedBackgroundSpan(colorInt, config.getDefaultValue()))
  }
}
