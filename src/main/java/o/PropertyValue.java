package o;

/** A property's value with its name and the time it was set. */
public final class PropertyValue {
    public final String value;
    public final String name;
    public final long time;

    public PropertyValue(String value, String name, long time) {
        this.value = value;
        this.name = name;
        this.time = time;
    }
}
