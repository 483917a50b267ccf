package app;

/** Dialog button handling of app.ReporterDialogClickListener: the reporter reports the reason. */
public final class DeferredProxyHelper {
    private DeferredProxyHelper() {
    }

    public static void onDialogClick(Reporter reporter, ReportReason reason) {
        reporter.report(reason);
    }
}
