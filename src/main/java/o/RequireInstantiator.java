/*
 * Script function named require that resolves one string argument to an API value from an
 * ApiRegistry. It checks a per-instance cache first and otherwise calls the Callable registered
 * under that name. When no Callable is registered it falls back to ScriptValue.EMPTY. Only
 * ScriptFunction results are cached, so other values are rebuilt on every call.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireInstantiator extends ScriptFunction {
   final Map cache = new HashMap();
   private final ApiRegistry factories;

   public RequireInstantiator(ApiRegistry registry) {
      super("require");
      this.factories = registry;
   }

   @Override
   public final ScriptValue invoke(ScriptScope scope, List arguments) {
      // Exactly one argument is accepted; it is passed through scope.read and then converted to a
      // string to form the lookup name.
      ArgumentChecks.checkCount("require", 1, arguments);
      String name = scope.read((ScriptValue)arguments.get(0)).asString();
      if (this.cache.containsKey(name)) {
         return (ScriptValue)this.cache.get(name);
      } else {
         ApiRegistry registry = this.factories;
         Object result;
         if (registry.callables.containsKey(name)) {
            Callable callable = (Callable)registry.callables.get(name);

            try {
               result = (ScriptValue)callable.call();
            } catch (Exception e) {
               StringBuilder message = new StringBuilder("Failed to create API implementation: ");
               message.append(name);
               // Any exception from the factory becomes an IllegalStateException whose message
               // names the requested API.
               throw new IllegalStateException(message.toString());
            }
         } else {
            result = ScriptValue.EMPTY;
         }

         // Only ScriptFunction results are cached.
         if (result instanceof ScriptFunction) {
             Map cached = this.cache;
             ScriptFunction function = (ScriptFunction) result;
             cached.put(name, function);
         }

         return (ScriptValue)result;
      }
   }
}
