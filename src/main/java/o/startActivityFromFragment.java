/*
 * Runnable that checks the callbacks on the given activity. It returns quietly when exactly one of
 * the remote and image callbacks is set, and throws IllegalStateException when both or neither
 * are.
 */
package o;

import java.util.Objects;

public final class startActivityFromFragment implements java.lang.Runnable {
    public final lambdainit1androidxfragmentappFragmentActivity activity;
    public final o.onDetach callback;

    @Override // java.lang.Runnable
    public final void run() {
        lambdainit1androidxfragmentappFragmentActivity activity = this.activity;
        boolean hasRemoteCallback = activity.getRemoteCallback() != null;
        boolean hasImageCallback = activity.getImageCallback() != null;

        // Exactly one of the two callbacks must be set.
        if (hasRemoteCallback && !hasImageCallback) {
            // Reads the callback again after the presence check; nothing is returned or invoked
            // with it.
            Objects.requireNonNull(activity.getRemoteCallback());
            return;
        }
        if (hasImageCallback && !hasRemoteCallback) {
            Objects.requireNonNull(activity.getImageCallback());
            return;
        }
        // Reached when both callbacks are set or both are null.
        throw new IllegalStateException("One and only one callback is allowed.");
    }

    public startActivityFromFragment(lambdainit1androidxfragmentappFragmentActivity activity, onDetach callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
