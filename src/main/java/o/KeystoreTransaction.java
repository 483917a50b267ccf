package o;

/** A keystore transaction with its result, as a SessionDataSource's deferred answers it. */
public class KeystoreTransaction<T> {
}
