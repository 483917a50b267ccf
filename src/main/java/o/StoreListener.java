package o;

/** The listener that an o.SessionStore holds. */
public interface StoreListener {
}
