package o;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

/**
 * Forwards both events unchanged. A saved state goes to the holder's onConnected.
 */
final class StateListenerAdapter implements StateSource.Listener {
    final ConnectionCallbacks holder;

    @Override
    public final void onStateChanged(int i) {
        this.holder.onConnectionSuspended(i);
    }

    @Override
    public final void onStateSaved(Bundle bundle) {
        this.holder.onConnected(bundle);
    }

    StateListenerAdapter(ConnectionCallbacks connectionCallbacks) {
        this.holder = connectionCallbacks;
    }
}
