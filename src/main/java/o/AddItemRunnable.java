/*
 * Runnable that adds its callback to the session's callbacks when it runs, so the add happens on
 * whichever executor runs it.
 */
package o;

public final class AddItemRunnable implements Runnable {
    public final Session session;
    public final Session.Callback callback;

    public AddItemRunnable(Session session, Session.Callback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.session.callbacks.add(this.callback);
    }
}
