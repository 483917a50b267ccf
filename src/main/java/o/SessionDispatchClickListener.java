/*
 * Click listener that dispatches the stored session through the stored dispatcher on every click,
 * ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class SessionDispatchClickListener implements View.OnClickListener {
    private Logger.Dispatcher dispatcher;
    private SessionData session;

    public SessionDispatchClickListener(Logger.Dispatcher logger, SessionData sessionData) {
        this.dispatcher = logger;
        this.session = sessionData;
    }

    @Override
    public final void onClick(View view) {
        Logger.Dispatcher.dispatch(this.dispatcher, this.session);
    }
}
