package app;

/** Reports a reason chosen in a dialog (app.ReporterDialogClickListener). */
public interface Reporter {
    void report(ReportReason reason);
}
