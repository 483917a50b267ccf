/*
 * Stateless singleton that returns DefaultValues.getValidity() on each get. The private
 * constructor keeps INSTANCE the only instance.
 */
package app;

public final class ValidityValueProvider implements ValueProvider {
   public static final ValidityValueProvider INSTANCE = new ValidityValueProvider();

   @Override
   public final Object get() {
      // loads Callbacks before the value is created
      TrimListener listener = Callbacks.trimListener;
      return DefaultValues.getValidity();
   }

   private ValidityValueProvider() {
   }
}
