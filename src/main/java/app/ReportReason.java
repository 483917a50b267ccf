package app;

/** The reason an app.Reporter reports. */
public interface ReportReason {
}
