/*
 * Connects a handleUnknownVanilla owner to the findStdDeserializer callbacks and passes results to
 * the owner's MediaBrowserCompatCustomActionResultReceiver field.
 */
package o;

import android.os.Bundle;

public final class _deserialize extends findStdDeserializer {
    final handleUnknownVanilla owner;

    public _deserialize(handleUnknownVanilla handleUnknownVanilla, final int n, final Bundle bundle) {
        super(handleUnknownVanilla, n, null);
        this.owner = handleUnknownVanilla;
    }

    @Override
    protected final void IconCompatParcelizer(final serializerModifiers serializerModifiers) {
        // If both owner checks pass, only access$2000 with 16 runs and the result is dropped.
        if (this.owner.MediaSessionCompatQueueItem() && handleUnknownVanilla.access$1900(this.owner)) {
            handleUnknownVanilla.access$2000(this.owner, 16);
            return;
        }
        this.owner.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(serializerModifiers);
        this.owner.read(serializerModifiers);
    }

    @Override
    protected final boolean IconCompatParcelizer() {
        // Always reports the constant serializerModifiers.RemoteActionCompatParcelizer and returns
        // true.
        this.owner.MediaBrowserCompatCustomActionResultReceiver.RemoteActionCompatParcelizer(serializerModifiers.RemoteActionCompatParcelizer);
        return true;
    }
}
