/*
 * Handles a dialog button by passing the captured reporter and report reason to
 * DeferredProxyHelper.onDialogClick; the dialog and button index are ignored, so any button it is
 * attached to acts the same.
 */
package app;

import android.content.DialogInterface;

public final class ReporterDialogClickListener implements DialogInterface.OnClickListener {
    private Reporter reporter;
    private ReportReason reason;

    public ReporterDialogClickListener(Reporter reporter, ReportReason reportReason) {
        this.reporter = reporter;
        this.reason = reportReason;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DeferredProxyHelper.onDialogClick(this.reporter, this.reason);
    }
}
