/*
 * Click listener that passes its stored log to
 * AutoValue_CrashlyticsReport_Session_Event_Log.IconCompatParcelizer on every click. The clicked
 * view is ignored.
 */
package o;

import android.view.View;

public final class EventLogClickListener implements View.OnClickListener {
    private AutoValue_CrashlyticsReport_Session_Event_Log log;

    public EventLogClickListener(AutoValue_CrashlyticsReport_Session_Event_Log log) {
        this.log = log;
    }

    public final void onClick(View view) {
        AutoValue_CrashlyticsReport_Session_Event_Log.IconCompatParcelizer(this.log);
    }
}
