package o;

/** The binding an o.BindingBundle carries (its deserializer). */
public interface Binding {
}
