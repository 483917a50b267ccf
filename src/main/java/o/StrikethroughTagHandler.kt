/*
 * Handles the del tag: it reads no attributes and always returns one new StrikethroughSpan, so its
 * output never depends on the parsed tag.
 */
package o

import android.text.style.StrikethroughSpan
import org.xmlpull.v1.XmlPullParser
import app.FontProvider as TagHandlerConfig
import app.TagHandler

public class StrikethroughTagHandler public constructor(config: TagHandlerConfig) : TagHandler(config) {
  public override fun tagName(): String = "del"

  public override fun readAttributes(parser: XmlPullParser) {
    // nothing
  }

  public override fun createSpans(): List<StrikethroughSpan> = listOf(StrikethroughSpan())
}
