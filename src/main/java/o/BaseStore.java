package o;

/** The base of o.SessionStore. */
public interface BaseStore {
}
