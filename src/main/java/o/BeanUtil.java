/*
 * Forwards a background-state callback from a FirebaseApp to that same app: when the callback
 * reports the app is not in the background, it calls through the app's write field.
 */
package o;

public final class BeanUtil implements com.google.firebase.FirebaseApp.RemoteActionCompatParcelizer {

    /**
     * Set once by the constructor and read on every callback.
     */
    private com.google.firebase.FirebaseApp app;

    public BeanUtil(com.google.firebase.FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final void RemoteActionCompatParcelizer(boolean background) {
        final com.google.firebase.FirebaseApp firebaseApp = app;
        // Only act when the app comes to the foreground
        if (!background) {
            firebaseApp.write.RemoteActionCompatParcelizer().MediaMetadataCompat();
        }
    }
}
