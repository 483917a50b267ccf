package o;

/** The bean field an o.ObjectIdValueBase's value goes into. */
public interface BeanField {
}
