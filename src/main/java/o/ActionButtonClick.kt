package o

/** The screen event of the two-option layout's action button (o.LayoutTwoOptionsBindingImpl). */
object ActionButtonClick : CrashlyticsReportBuilder()
