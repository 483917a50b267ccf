/*
 * Declares a generic marker interface with no methods, so implementing it adds only a type.
 */
package o;

public interface UnwrappingSerializer<R> {
}
