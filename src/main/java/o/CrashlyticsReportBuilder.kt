package o

/** The base of the builder objects o.CollectionEnabledReportBuilder and o.DevelopmentPlatformProvider; they add nothing to it. */
abstract class CrashlyticsReportBuilder
