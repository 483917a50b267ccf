/*
 * Deferred action that passes its stored Bundle to the delegate taken from its holder, and ignores
 * the target it is run with.
 */
package o;

import android.os.Bundle;

final class BundleDelegateAction implements DeferredAction {
    final DelegateHolder deserializer;
    final Bundle bundle;

    @Override
    public final void run(ActionTarget target) {
        DelegateHolder.getDelegate(deserializer).applyBundle(bundle);
    }

    BundleDelegateAction(DelegateHolder holder, Bundle bundle) {
        this.deserializer = holder;
        this.bundle = bundle;
    }

    @Override
    public final int getState() {
        // Always reports state 1, whatever the bundle holds.
        return 1;
    }
}
