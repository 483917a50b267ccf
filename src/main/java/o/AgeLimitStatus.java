/*
 * A ValueType that, on class load, registers org.json.JSONString whenever ClassRegistry reports
 * that class present.
 */
package o;

public class AgeLimitStatus<T> extends ValueType<T> {
   static {
      if(ClassRegistry.isPresent("org.json.JSONString")) {
         ClassRegistry.register("org.json.JSONString");
      }

   }
}
