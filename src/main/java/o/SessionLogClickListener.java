/*
 * Click listener that writes the stored session to the stored event log through its handler each
 * time the view is clicked.
 */
package o;

import android.view.View;

public final class SessionLogClickListener implements View.OnClickListener {
    private AutoValue_CrashlyticsReport_Session_Event_Log log;
    private SessionData session;

    public SessionLogClickListener(AutoValue_CrashlyticsReport_Session_Event_Log eventLog, SessionData sessionData) {
        this.log = eventLog;
        this.session = sessionData;
    }

    @Override
    public final void onClick(View view) {
        AutoValue_CrashlyticsReport_Session_Event_Log.Handler.write(this.log, this.session);
    }
}
