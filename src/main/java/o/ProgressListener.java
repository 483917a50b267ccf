/*
 * Adapts a Session listener to a Progress object, passing each onProgress call's three counts
 * unchanged to Progress.report.
 */
package o;

public final class ProgressListener implements Session.Listener {
    private Progress progress;

    public ProgressListener(Progress progress) {
        this.progress = progress;
    }

    @Override
    public final void onProgress(Session session, int first, int second, int third) {
        Progress.report(this.progress, first, second, third);
    }
}
