/*
 * Singleton ValueProvider whose read() loads Listeners.trimMemoryListener into a local and then
 * returns TransientFlag.read().
 */
package o;

public final class TypeDeserializer implements ValueProvider {
   public static final TypeDeserializer INSTANCE = new TypeDeserializer();

   @Override
   public final Object read() {
      ListenerHolder trimMemoryListener = Listeners.trimMemoryListener;
      return TransientFlag.read();
   }

   private TypeDeserializer() {
   }
}
