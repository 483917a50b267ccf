package o;

/** The kind of value that an o.ValueCallback receives. */
public interface _throwAsIOE {
}
