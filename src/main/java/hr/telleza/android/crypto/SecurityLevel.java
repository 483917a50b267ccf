/*
 * Key storage levels, each carrying an ordered numeric value in value.
 */
package hr.telleza.android.crypto;

public enum SecurityLevel {

    NONE(0),
    TRUSTED_EXECUTION_ENVIRONMENT(1),
    STRONGBOX(2);

    public final int value;

    SecurityLevel(int val) {
        value = val;
    }
}
