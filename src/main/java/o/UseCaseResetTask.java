/*
 * A Runnable that resets one use case on a camera object. It passes the id, session config and
 * use-case config to camera.PlaybackStateCompat, then calls the camera's IconCompatParcelizer(),
 * write(false) and PlaybackStateCompatCustomAction() in that order. At the end it calls
 * camera.PlaybackStateCompat() only if the camera's state field is OPENED.
 */
package o;

public final class UseCaseResetTask implements Runnable {
    public final SavedStateRegistryExternalSyntheticLambda0 sessionConfig;
    public final setFirstBaselineToTopHeight camera;
    public final String useCaseId;
    public final setColorScheme useCaseConfig;

    public UseCaseResetTask(setFirstBaselineToTopHeight camera, String useCaseId, SavedStateRegistryExternalSyntheticLambda0 sessionConfig, setColorScheme useCaseConfig) {
        this.camera = camera;
        this.useCaseId = useCaseId;
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
    }

    @Override
    public final void run() {
        setFirstBaselineToTopHeight camera = this.camera;
        String useCaseId = this.useCaseId;
        SavedStateRegistryExternalSyntheticLambda0 sessionConfig = this.sessionConfig;
        setColorScheme useCaseConfig = this.useCaseConfig;
        // the log message is built and then discarded
        new StringBuilder("Use case ").append(useCaseId).append(" RESET").toString();
        // The string is computed and not used, so this line has no effect on the camera.
        camera.toString();
        camera.PlaybackStateCompat.MediaBrowserCompatCustomActionResultReceiver(useCaseId, sessionConfig, useCaseConfig);
        camera.IconCompatParcelizer();
        camera.write(false);
        camera.PlaybackStateCompatCustomAction();
        // The state is read after the preceding calls, so it reflects anything they changed.
        if (camera.PlaybackStateCompatCustomAction == setFirstBaselineToTopHeight.RemoteActionCompatParcelizer.OPENED) {
            camera.PlaybackStateCompat();
        }
    }
}
