package o;

/** An expiry value that an o.ExpiresOnProvider supplies. */
public interface ExpiresOn {
}
