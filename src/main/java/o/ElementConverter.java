package o;

/** A converter of o.OptionalElements; a subclass overrides the one direction it supports. */
public abstract class ElementConverter {
    public Object convert(OptionalElements elements) {
        throw new UnsupportedOperationException("convert");
    }

    public Object extract(OptionalElements elements) {
        throw new UnsupportedOperationException("extract");
    }
}
