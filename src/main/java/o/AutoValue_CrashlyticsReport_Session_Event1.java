package o;

import android.view.View;

/**
 * Click listener that hands the stored dispatcher and session to the dispatcher on every click.
 */
public final class AutoValue_CrashlyticsReport_Session_Event1 implements View.OnClickListener {
    private Logger.Dispatcher dispatcher;
    private SessionData session;

    public AutoValue_CrashlyticsReport_Session_Event1(Logger.Dispatcher logger, SessionData sessionData) {
        this.dispatcher = logger;
        this.session = sessionData;
    }

    /**
     * The clicked view is ignored.
     */
    @Override
    public final void onClick(View view) {
        Logger.Dispatcher.dispatch(this.dispatcher, this.session);
    }
}
