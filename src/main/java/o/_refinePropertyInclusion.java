/*
 * Handler that casts its client to getMutator and its target to a TaskCompletionSource. It then
 * gets the client's service as collectDefaultAnnotations and passes read an _isIgnorable built
 * from the stored deserializer and that completion source.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class _refinePropertyInclusion implements createReferenceDeserializer {
    public final couldDeserialize deserializer;

    @Override
    public final void IconCompatParcelizer(Object client, Object target) {
        couldDeserialize couldDeserialize = this.deserializer;
        getMutator mutator = (getMutator) client;
        TaskCompletionSource field = (TaskCompletionSource) target;
        ((collectDefaultAnnotations) mutator.getService()).read(new _isIgnorable(couldDeserialize, field));
    }

    public _refinePropertyInclusion(couldDeserialize couldDeserialize) {
        this.deserializer = couldDeserialize;
    }
}
