/*
 * Narrows KeyResult to key types that implement java.security.PublicKey.
 */
package app;

import java.security.PublicKey;

public interface PublicKeyResult<K extends PublicKey> extends KeyResult<K> {
}
