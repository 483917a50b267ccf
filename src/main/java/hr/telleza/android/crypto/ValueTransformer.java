package hr.telleza.android.crypto;

import core.KeyMaterial;
import core.ProtectedBytes;

public interface ValueTransformer {
    ProtectedBytes transform(KeyMaterial key);
}
