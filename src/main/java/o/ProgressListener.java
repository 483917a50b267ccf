package o;

public final class ProgressListener implements Session.Listener {
    private Progress progress;

    public ProgressListener(Progress progress) {
        this.progress = progress;
    }

    @Override
    public final void onProgress(Session session, int i, int i2, int i3) {
        // Passes the three counters through to Progress.report unchanged.
        Progress.report(this.progress, i, i2, i3);
    }
}
