/*
 * Mutable holder for the inputs of a key operation: three secret character inputs, a
 * ServerFinished configuration and a KeyLengthPolicy. Nothing is set at construction, so every
 * field is null until its setter runs, and getters return the stored objects as they are, meaning
 * callers share the same SecretChars instances.
 */
package hr.telleza.android.crypto;

import common.SecretChars;

public final class KeyParameters {
    private ServerFinished config;
    private SecretChars inputA;
    private SecretChars inputB;
    private SecretChars inputC;
    private KeyLengthPolicy kind;

    public final SecretChars getInputC() {
        return this.inputC;
    }

    public final SecretChars getInputB() {
        return this.inputB;
    }

    public final void setInputC(SecretChars inputC2) {
        this.inputC = inputC2;
    }

    public final KeyLengthPolicy getKind() {
        return this.kind;
    }

    public final void setInputB(SecretChars inputB2) {
        this.inputB = inputB2;
    }

    public final SecretChars getInputA() {
        return this.inputA;
    }

    public final void setConfig(ServerFinished serverFinished) {
        this.config = serverFinished;
    }

    public final void setKind(KeyLengthPolicy keyLengthPolicy) {
        this.kind = keyLengthPolicy;
    }

    public final void setInputA(SecretChars inputA2) {
        this.inputA = inputA2;
    }

    public final ServerFinished getConfig() {
        return this.config;
    }
}
