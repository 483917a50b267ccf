package o

import android.text.style.StrikethroughSpan
import org.xmlpull.v1.XmlPullParser

public class StrikethroughTagHandler public constructor(config: TagHandlerConfig) : TagHandler(config) {
  /**
   * Only del elements get a strikethrough.
   */
  public override fun tag(): String = "del"

  public override fun handleAttributes(parser: XmlPullParser) {
    // nothing
  }

  /**
   * A new span is built on every call, so no span object is shared between text ranges.
   */
  public override fun spans(): List<StrikethroughSpan> = listOf(StrikethroughSpan())
}
