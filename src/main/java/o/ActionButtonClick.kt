package o

/** The screen event of the two-option layout's action button (o.BreadcrumbHandler). */
object ActionButtonClick : CrashlyticsReportBuilder()
