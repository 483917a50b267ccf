/*
 * TypedHandler whose result type is fixed to HandlerResult; it adds no members.
 */
package core;

public interface ThrowAsIaeFunction<T> extends TypedHandler<T, HandlerResult> {
}
