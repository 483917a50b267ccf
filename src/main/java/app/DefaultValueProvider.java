/*
 * Stateless singleton that returns DefaultValues.getDefault() on each get. The private constructor
 * keeps INSTANCE the only instance.
 */
package app;

public final class DefaultValueProvider implements ValueProvider {
   public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

   @Override
   public final Object get() {
      // loads Callbacks before the value is created
      TrimListener listener = Callbacks.trimListener;
      return DefaultValues.getDefault();
   }

   private DefaultValueProvider() {
   }
}
