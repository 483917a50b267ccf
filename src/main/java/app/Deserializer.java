package app;

/** The deserializer of an app.PropertyHolder's property. */
public interface Deserializer {
}
