package o

/** The session's application builder that o.ScopedSessionBuilderProvider takes from the container. */
class CrashlyticsReportSessionApplicationBuilder
