/*
 * Singleton ValueProvider whose read() loads Listeners.trimMemoryListener into a local and then
 * returns a new ProxyEvolutionContext.newInstance() result.
 */
package o;

public final class TypeDeserializer1 implements ValueProvider {
   public static final TypeDeserializer1 INSTANCE = new TypeDeserializer1();

   @Override
   public final Object read() {
      ListenerHolder trimMemoryListener = Listeners.trimMemoryListener;
      return ProxyEvolutionContext.newInstance();
   }

   private TypeDeserializer1() {
   }
}
