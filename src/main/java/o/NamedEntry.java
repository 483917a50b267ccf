package o;

/** A value under a name, as a TypeDescriptor looks it up. */
public class NamedEntry {
    public final String name;
    public final Object value;

    public NamedEntry(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
