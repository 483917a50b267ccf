/*
 * Crypto component contract for building and initialising Mac and MessageDigest instances from
 * settings in a KeyValueStore, turning either into a string, and adding or removing store keys.
 */
package o;

import java.security.MessageDigest;

import javax.crypto.Mac;

public interface Signer extends CryptoComponent {
    void put(KeyValueStore store, String key);

    Mac createMac(KeyValueStore store, Object macAlgorithm);

    String digestToString(MessageDigest digest);

    void remove(KeyValueStore store, String key);

    MessageDigest createDigest(KeyValueStore store, Object digestAlgorithm);

    String macToString(Mac mac);

    Mac initMac(KeyValueStore store, Object cryptoConfiguration);
}
