package app;

/** The property that an app.PropertyHolder holds. */
public interface Property {
}
