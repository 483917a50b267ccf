package o;

import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Deferred onStop call with kind 4. The delegate argument is unused.
 */
final class SettableAnyPropertyAnySetterReferring implements SettableBeanProperty {
    final ResolvableDeserializer deserializer;

    @Override
    public final void apply(LifecycleDelegate delegate) {
        ResolvableDeserializer.read(this.deserializer).onStop();
    }

    SettableAnyPropertyAnySetterReferring(ResolvableDeserializer resolvableDeserializer) {
        this.deserializer = resolvableDeserializer;
    }

    @Override
    public final int getKind() {
        return 4;
    }
}
