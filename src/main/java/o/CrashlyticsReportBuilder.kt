package o

import kotlin.jvm.internal.DefaultConstructorMarker

/** The base of the builder objects o.CollectionEnabledReportBuilder and o.DevelopmentPlatformProvider; they add nothing to it. */
abstract class CrashlyticsReportBuilder {

    /** The event that closes a screen (o.WebBrowserBinding's close button posts it with neither value set). */
    class Close(val value: Any?, val flag: Boolean) : CrashlyticsReportBuilder() {
        /** The defaults form its Java callers use: mask bit 1 leaves value null, bit 2 leaves flag false. */
        constructor(value: Any?, flag: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
            this(if (mask and 1 != 0) null else value, if (mask and 2 != 0) false else flag)
    }

    /** The event that shows the message with string id [messageId] (o.LayoutTwoOptionsBindingImpl's second option posts it). */
    class ShowMessage(val messageId: Int) : CrashlyticsReportBuilder()
}
