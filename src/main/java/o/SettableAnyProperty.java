/*
 * Captures an activity and two bundles so that an onInflate call can be replayed later through
 * SettableBeanProperty. apply ignores its delegate argument and calls onInflate on whatever
 * ResolvableDeserializer.read returns for the stored deserializer.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Deferred call that, when applied, replays onInflate with the stored activity and both bundles.
 * Its kind is 0.
 */
final class SettableAnyProperty implements SettableBeanProperty {
    final ResolvableDeserializer deserializer;
    final Activity activity;
    final Bundle state;
    final Bundle extras;

    @Override
    public final void apply(LifecycleDelegate delegate) {
        ResolvableDeserializer.read(this.deserializer).onInflate(this.activity, this.state, this.extras);
    }

    /**
     * The fields are final and set only here, so each instance replays exactly the arguments it
     * was built with.
     */
    SettableAnyProperty(ResolvableDeserializer resolvableDeserializer, Activity activity, Bundle bundle, Bundle bundle2) {
        this.deserializer = resolvableDeserializer;
        this.activity = activity;
        this.state = bundle;
        this.extras = bundle2;
    }

    @Override
    public final int getKind() {
        return 0;
    }
}
