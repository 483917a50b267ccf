package o;

import android.view.View;

/**
 * Click listener that passes the stored thread store and session to process on every click.
 */
public final class AutoValue_CrashlyticsReport_Session_Event_Application_ExecutionBuilder implements View.OnClickListener {
    private ThreadStore threads;
    private SessionData session;

    public AutoValue_CrashlyticsReport_Session_Event_Application_ExecutionBuilder(ThreadStore store, SessionData sessionData) {
        this.threads = store;
        this.session = sessionData;
    }

    /**
     * The clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        ThreadStore.process(this.threads, this.session);
    }
}
