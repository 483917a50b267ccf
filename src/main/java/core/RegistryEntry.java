package core;

/** A registry together with the method bindings it is created with. */
public class RegistryEntry {
    public final AnnotationRegistry registry;
    public final MethodBindings methods;

    public RegistryEntry(AnnotationRegistry registry, MethodBindings methods) {
        this.registry = registry;
        this.methods = methods;
    }
}
