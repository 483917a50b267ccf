package o;

/** The property behind one visited accessor. */
final class AccessorProperty {
    final Accessor accessor;

    AccessorProperty(Accessor accessor) {
        this.accessor = accessor;
    }
}
