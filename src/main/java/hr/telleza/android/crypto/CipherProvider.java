package hr.telleza.android.crypto;

import javax.crypto.Cipher;

import common.CryptoException;

/**
 * Contract for an id-keyed cipher backend: query support, key presence and unlock state, set up a
 * key by id and security level, then fetch ciphers for that id.
 */
public interface CipherProvider
{
    boolean isSupported() throws CryptoException;
    boolean isKeyPresent ( String id ) throws CryptoException;
    boolean isUnlocked() throws CryptoException;

    boolean initialize( String id, boolean enabled, SecurityLevel keySecurity );

    Cipher getEncryptCipher( String id );
    Cipher getDecryptCipher( String id );
}
