/*
 * A Runnable that captures a SavedStateRegistryExternalSyntheticLambda0 and one of its nested
 * RemoteActionCompatParcelizer objects at construction.
 */
package o;

public final class setAttachListener implements Runnable {
    public final SavedStateRegistryExternalSyntheticLambda0.RemoteActionCompatParcelizer parcelizer;
    public final SavedStateRegistryExternalSyntheticLambda0 lambda;

    public setAttachListener(SavedStateRegistryExternalSyntheticLambda0.RemoteActionCompatParcelizer parcelizer, SavedStateRegistryExternalSyntheticLambda0 lambda) {
        this.parcelizer = parcelizer;
        this.lambda = lambda;
    }

    @Override
    public final void run() {
        SavedStateRegistryExternalSyntheticLambda0.RemoteActionCompatParcelizer target = this.parcelizer;
        SavedStateRegistryExternalSyntheticLambda0.MediaMetadataCompat compat = ((SavedStateRegistryExternalSyntheticLambda0.MediaMetadataCompat) null).SESSION_ERROR_SURFACE_NEEDS_RESET;
        target.write();
    }
}
