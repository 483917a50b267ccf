package o;

import android.os.Bundle;

/**
 * Forwards both events unchanged. A saved state goes to the holder's onSaveState.
 */
final class StateListenerAdapter implements StateSource.Listener {
    final StateHolder holder;

    @Override
    public final void onStateChanged(int i) {
        this.holder.onStateChanged(i);
    }

    @Override
    public final void onStateSaved(Bundle bundle) {
        this.holder.onSaveState(bundle);
    }

    StateListenerAdapter(StateHolder stateHolder) {
        this.holder = stateHolder;
    }
}
