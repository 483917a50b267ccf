package o;

/** Data carried alongside an error (o.ErrorSource.getData); its users call no member of it. */
public interface DataHolder<T> {
}
