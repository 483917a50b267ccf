package o;

/** The key type o.OptionalElements names for its o.ParameterizedElement. */
public final class ElementType {
    private ElementType() {
    }
}
