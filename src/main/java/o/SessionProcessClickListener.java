/*
 * Click listener that hands the stored session to the thread store for processing on each click;
 * the clicked view is ignored.
 */
package o;

import android.view.View;

public final class SessionProcessClickListener implements View.OnClickListener {
    private ThreadStore threads;
    private SessionData session;

    public SessionProcessClickListener(ThreadStore store, SessionData sessionData) {
        this.threads = store;
        this.session = sessionData;
    }

    @Override
    public final void onClick(View view) {
        ThreadStore.process(this.threads, this.session);
    }
}
