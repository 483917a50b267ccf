/*
 * Holds a state snapshot with its count, id and notify flag, so a later run can apply it to the
 * owning StateNotifier and dispatch it.
 */
package o;

final class DeferredNotifyRunnable implements Runnable {
    final boolean notify;

    final long id;
    final StateSnapshot state;
    final int count;

    final StateSnapshot extraState;

    final StateNotifier owner;

    @Override
    public final void run() {
        // The snapshot is applied to the owner before the dispatch call below.
        this.owner.applyState(this.state);
        // Dispatches with the stored count, id and notify flag; the fourth argument is always
        // false for these deferred runs.
        StateNotifier.access$1900(this.owner, this.state, this.count, this.id, false, this.notify);
        NotifyHooks.onDispatched();
        // The extra state is only forwarded when the feature is enabled.
        if (this.owner.config.getFlags().isEnabled(null, FeatureKey.DISPATCH_EXTRA)) {
            StateNotifier.access$2000(this.owner, this.state, this.extraState);
        }
    }

    DeferredNotifyRunnable(StateNotifier owner, StateSnapshot state, int count, long id, boolean notify, StateSnapshot extraState) {
        this.owner = owner;
        this.state = state;
        this.count = count;
        this.id = id;
        this.notify = notify;
        this.extraState = extraState;
    }
}
