/*
 * Runs one of two runnables, chosen by the session's enabled flag at the moment run is called.
 */
package o;

public final class ConditionalRunnable implements Runnable {
    public final Session session;
    public final Runnable whenEnabled;
    public final Runnable whenDisabled;

    public ConditionalRunnable(Session session, Runnable whenEnabled, Runnable whenDisabled) {
        this.session = session;
        this.whenEnabled = whenEnabled;
        this.whenDisabled = whenDisabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Session session = this.session;
        Runnable whenEnabled = this.whenEnabled;
        Runnable whenDisabled = this.whenDisabled;
        // The flag is read on each run, so the choice follows its value at run time, not at
        // construction.
        if (session.enabled) {
            whenEnabled.run();
        } else {
            whenDisabled.run();
        }
    }
}
