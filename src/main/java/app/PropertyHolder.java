/*
 * Immutable record tying a Property to an int index and a Deserializer, all set once by the
 * constructor.
 */
package app;

public final class PropertyHolder {
    public final Property property;
    public final int index;
    public final Deserializer deserializer;

    public PropertyHolder(Property property, int index, Deserializer deserializer) {
        this.property = property;
        this.index = index;
        this.deserializer = deserializer;
    }
}
