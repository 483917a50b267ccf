package o

/** The screen event of the two-option layout's first option (o.LayoutTwoOptionsBindingImpl). */
object PrimaryOptionClick : CrashlyticsReportBuilder()
