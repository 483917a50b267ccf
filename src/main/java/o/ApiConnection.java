package o;

/** A connection to a play-services API. */
public interface ApiConnection {
    /** A callback of a call on the connection. */
    interface Callback {
    }
}
