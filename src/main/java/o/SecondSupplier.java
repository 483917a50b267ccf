package o;

public final class SecondSupplier implements ValueSupplier {
    
    // ******* FIELDS *******
    
    public static final SecondSupplier INSTANCE = new SecondSupplier();
    
    // ******* METHODS *******
    
    @Override
    public final Object read() {
        // Reading the field makes sure the registry is initialized first.
        RegistryEntry trimMemoryListener = ListenerRegistry.trimMemoryListener;
        // Keep the unused local above: without that field read, ThirdSupplier.read() could run
        // before the registry's static setup.
        return ThirdSupplier.read();
    }
    
    // ******* CONSTRUCTOR *******
    
    private SecondSupplier() {}
}
