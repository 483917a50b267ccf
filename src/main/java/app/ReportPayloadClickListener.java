/*
 * Forwards a view click to the static ReportPayload.onViewClicked for the payload captured at
 * construction, ignoring the view.
 */
package app;

import android.view.View;

public final class ReportPayloadClickListener implements View.OnClickListener {
    private ReportPayload payload;

    public ReportPayloadClickListener(ReportPayload reportPayload) {
        this.payload = reportPayload;
    }

    @Override
    public final void onClick(View view) {
        ReportPayload.onViewClicked(this.payload);
    }
}
