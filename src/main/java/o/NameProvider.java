/*
 * Deprecated single-method interface that supplies a DateOfExpiry value.
 */
package o;

@Deprecated
public interface NameProvider {
    DateOfExpiry provideDateOfExpiry();
}
