package core;

/** A registry whose factory creates a value from a RegistryEntry. */
public class AnnotationRegistry {
    public final Factory factory;

    public AnnotationRegistry(Factory factory) {
        this.factory = factory;
    }

    /** Creates the value of an entry. */
    public interface Factory {
        Object create(RegistryEntry entry);
    }
}
