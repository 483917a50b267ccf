/*
 * Supplies an AnnotatedCreatorCollector from a supplier chain that SupplierUtils builds around an
 * AnnotatedConstructorSerialization. get and getCollector both return that collector, and the
 * static isEnabled asks a shared instance.
 */
package o;

public final class CollectorHolder implements ValueSupplier {
  private static final CollectorHolder INSTANCE = new CollectorHolder();
  private final ValueSupplier delegate;

  public CollectorHolder() {
    ValueSupplier supplier = SupplierUtils.wrap(new AnnotatedConstructorSerialization());
    this.delegate = SupplierUtils.write(supplier);
  }

  public static boolean isEnabled() {
    return INSTANCE.getCollector().isEnabled();
  }

  @Override
  public final Object get() {
    return this.getCollector();
  }

  public final AnnotatedCreatorCollector getCollector() {
    return (AnnotatedCreatorCollector)this.delegate.get();
  }
}
