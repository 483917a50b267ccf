/*
 * Each produce call wraps the annotation registry and method bindings in a new RegistryEntry and
 * returns what the registry's factory creates from it.
 */
package core;

public final class RegistryProducer implements Producer {
    private MethodBindings methods;
    private AnnotationRegistry annotations;

    public RegistryProducer(MethodBindings methods, AnnotationRegistry annotations) {
        this.methods = methods;
        this.annotations = annotations;
    }

    @Override
    public final Object produce() {
        return this.annotations.factory.create(new RegistryEntry(this.annotations, this.methods));
    }
}
