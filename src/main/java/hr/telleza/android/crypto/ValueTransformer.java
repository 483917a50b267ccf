/*
 * Declares one operation mapping a KeyMaterial to a ProtectedBytes value.
 */
package hr.telleza.android.crypto;

import hr.telleza.android.crypto.KeyMaterial;
import core.ProtectedBytes;

public interface ValueTransformer {
    ProtectedBytes transform(KeyMaterial key);
}
