package app;

/** The nonce the attestation service hands out (SafetyNetClient.getNonce). */
public final class Nonce {
    public final String value;

    public Nonce(String value) {
        this.value = value;
    }
}
