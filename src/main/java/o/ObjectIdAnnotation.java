package o;

/** The object id annotation given to an o.ObjectIdValueBase. */
public interface ObjectIdAnnotation {
}
