package o;

public final class FirstSupplier implements ValueSupplier {
    
    // ******* FIELDS *******
    
    public static final FirstSupplier INSTANCE = new FirstSupplier();
    
    // ******* METHODS *******
    
    @Override
    public final Object read() {
        // Reading the field makes sure the registry is initialized first.
        RegistryEntry trimMemoryListener = ListenerRegistry.trimMemoryListener;
        // Keep the unused local above: without that field read, FirstHolder.get() could run before
        // the registry's static setup.
        return FirstHolder.get();
    }
    
    // ******* CONSTRUCTOR *******
    
    private FirstSupplier() {}
}
