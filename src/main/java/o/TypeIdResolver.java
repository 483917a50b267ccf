/*
 * Singleton ValueProvider whose read() loads Listeners.trimMemoryListener into a local and then
 * returns ProxyEvolutionContext.read().
 */
package o;

public final class TypeIdResolver implements ValueProvider {
   public static final TypeIdResolver INSTANCE = new TypeIdResolver();

   @Override
   public final Object read() {
      ListenerHolder trimMemoryListener = Listeners.trimMemoryListener;
      return ProxyEvolutionContext.read();
   }

   private TypeIdResolver() {
   }
}
