package core;

/** A property name joined to the target its value is written into. */
public final class PropertyBinding {
    public final PropertyKey key;
    public final WriteTarget target;

    public PropertyBinding(PropertyKey key, WriteTarget target) {
        this.key = key;
        this.target = target;
    }
}
