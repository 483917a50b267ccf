package core;

/** Gives core.PropertyValueHandler the value it writes; null when there is none. */
public interface ValueDeserializer {
    Value currentValue();

    interface Value {
    }
}
