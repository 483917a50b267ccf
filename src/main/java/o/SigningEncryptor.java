/*
 * Joins a KeySigner over byte arrays with key type K and a byte-array Encryptor.
 */
package o;

import java.security.Key;

public interface SigningEncryptor<K extends Key> extends KeySigner<byte[], K>, Encryptor<byte[]> {
}
