package core;

/** Writes a value through the binding core.PropertyValueHandler makes. */
public interface ValueWriter {
    void writeValue(ValueDeserializer.Value value, PropertyBinding binding);
}
