package o;

import java.security.Key;

/**
 * A signer of T values with keys of type K (o.SigningEncryptor extends it for byte arrays). The
 * non-generic o.Signer is another type; no caller uses a member of this one.
 */
public interface KeySigner<T, K extends Key> {
}
