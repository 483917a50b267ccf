/*
 * Forwards every change notification to a static handler on the stored session, ignoring the
 * changed value.
 */
package o;

public final class SessionCallback implements ChangeListener {
    private SessionHost session;

    public SessionCallback(SessionHost session) {
        this.session = session;
    }

    @Override // o.ChangeListener
    public final void onChanged(Object value) {
        SessionHost.handleChange(this.session);
    }
}
