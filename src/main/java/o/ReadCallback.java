package o;

/** The read callback an o.BindingBundle carries (its finder). */
public interface ReadCallback {
}
