/*
 * Mutable state for one provisioning exchange: key naming, the algorithm profile, wrap and
 * container types, key length, session and encrypted key bytes, MAC, digest choices, protocol data
 * and the encryption algorithm. keyName and algorithmProfile are set once in the constructor and
 * have no setters, so every instance reports those defaults. Object fields start as null, and
 * keyLength starts at 0 until setKeyLength runs.
 */
package hr.telleza.android.crypto;

import common.SecretChars;

public final class KeyProvisioningContext {

    private String keyName;
    private String algorithmProfile;
    /**
     * The byte array fields are stored and returned by reference with no copy, so callers share
     * the same arrays.
     */
    private byte[] mac;
    private KeyWrapType passPhraseWrap;
    private KeyContainerType keyContainer;
    private int keyLength;
    private byte[] sessionKey;
    /**
     * The server and client key fields hold a DigestAlgorithm choice, not key bytes.
     */
    private DigestAlgorithm serverKey;
    private DigestAlgorithm clientKey;
    private byte[] encryptedKey;
    /**
     * Protocol data kept as SecretChars, unlike the byte array fields.
     */
    private SecretChars protocolData;
    private EncryptionAlgorithm encryptionAlgorithm;

    public KeyProvisioningContext() {
        algorithmProfile = "telleza.algorithmProfile.any";
        keyName = "telleza.keyName.ACPassword";
    }

    public KeyContainerType getKeyContainer() {
        return keyContainer;
    }

    public KeyWrapType getPassPhraseWrap() {
        return passPhraseWrap;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public byte[] getSessionKey() {
        return sessionKey;
    }

    public byte[] getEncryptedKey() {
        return encryptedKey;
    }

    public SecretChars getProtocolData() {
        return protocolData;
    }

    public EncryptionAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public DigestAlgorithm getServerKey() {
        return serverKey;
    }

    public DigestAlgorithm getClientKey() {
        return clientKey;
    }

    public void setSessionKey(byte[] sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getAlgorithmProfile() {
        return algorithmProfile;
    }

    public byte[] getMac() {
        return mac;
    }

    public void setEncryptedKey(byte[] encryptedKey) {
        this.encryptedKey = encryptedKey;
    }

    public void setPassPhraseWrap(KeyWrapType passPhraseWrap) {
        this.passPhraseWrap = passPhraseWrap;
    }

    public void setKeyContainer(KeyContainerType theKeyContainer) {
        keyContainer = theKeyContainer;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }

    public void setProtocolData(SecretChars protocolData) {
        this.protocolData = protocolData;
    }

    public void setEncryptionAlgorithm(EncryptionAlgorithm encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public void setClientKey(DigestAlgorithm clientKey) {
        this.clientKey = clientKey;
    }

    public void setServerKey(DigestAlgorithm serverKey) {
        this.serverKey = serverKey;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }
}
