package o;

/** Holds the property whose value o.ObjectIdValueProperty sets and registers for resolution. */
public final class PropertyContainer {
    public final Property property;

    public PropertyContainer(Property property) {
        this.property = property;
    }

    public interface Property {
        ObjectIdReader[] getObjectIdReaders();

        void setValue(Object bean, Object value);

        ObjectIds.ObjectIdKey getObjectIdKey();

        boolean hasDefaultValue();
    }
}
