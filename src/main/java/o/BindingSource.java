package o;

/** A source of values of type T that an o.BindingTarget binds. */
public interface BindingSource<T> {
}
