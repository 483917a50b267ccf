package core;

/** A handler of values of type T whose outcome is an R (core.ThrowAsIaeFunction fixes R). */
public interface TypedHandler<T, R> {
}
