/*
 * Singleton CacheKey that writes nothing into the disk cache digest, so it adds nothing to the
 * key's hash.
 */
package o;

import java.security.MessageDigest;

public final class KeyDeserializerNone implements CacheKey {
    private static final KeyDeserializerNone INSTANCE = new KeyDeserializerNone();

    private KeyDeserializerNone() {}

        public static KeyDeserializerNone getInstance() {
                return INSTANCE;
    }

            @Override
            public void updateDiskCacheKey(MessageDigest digest) {}

                @Override
                public String toString() {
                // Constant text, because every use is the same instance.
                return "EmptySignature";
    }
}
