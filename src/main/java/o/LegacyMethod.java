/*
 * A runtime-visible method annotation that tags each method with a LegacyMarker.Kind.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LegacyMethod {
  LegacyMarker.Kind value();
}
