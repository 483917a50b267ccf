package o;

public final class _refinePropertyInclusion implements createReferenceDeserializer {
    public final couldDeserialize deserializer;

    @Override
    public final void IconCompatParcelizer(Object client, Object target) {
        couldDeserialize couldDeserialize = this.deserializer;
        getMutator mutator = (getMutator) client;
        writeAsField field = (writeAsField) target;
        ((collectDefaultAnnotations) mutator.getService()).read(new _isIgnorable(couldDeserialize, field));
    }

    public _refinePropertyInclusion(couldDeserialize couldDeserialize) {
        this.deserializer = couldDeserialize;
    }
}
