/*
 * Stateless singleton that returns a fresh ComponentStores.create() result on each get. The
 * private constructor keeps INSTANCE the only instance.
 */
package app;

public final class StoreValueProvider implements ValueProvider {
   public static final StoreValueProvider INSTANCE = new StoreValueProvider();

   @Override
   public final Object get() {
      // loads Callbacks before the value is created
      TrimListener listener = Callbacks.trimListener;
      return ComponentStores.create();
   }

   private StoreValueProvider() {
   }
}
