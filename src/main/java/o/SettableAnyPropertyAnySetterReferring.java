/*
 * Queued onStart step. It keeps only the ResolvableDeserializer and, when applied, calls onStart
 * on the object that ResolvableDeserializer.read returns for it.
 */
package o;

import com.google.android.gms.dynamic.LifecycleDelegate;

/**
 * Deferred onStart call with kind 4. The delegate argument is unused.
 */
final class SettableAnyPropertyAnySetterReferring implements SettableBeanProperty {
    final ResolvableDeserializer deserializer;

    @Override
    public final void apply(LifecycleDelegate delegate) {
        ResolvableDeserializer.read(this.deserializer).onStart();
    }

    SettableAnyPropertyAnySetterReferring(ResolvableDeserializer resolvableDeserializer) {
        this.deserializer = resolvableDeserializer;
    }

    @Override
    public final int getKind() {
        return 4;
    }
}
