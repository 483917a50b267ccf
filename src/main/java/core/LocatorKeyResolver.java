/*
 * Adapts a KeyLocator to KeyResolver: signing and decryption key lookups both pass their context
 * to the same locator.
 */
package core;

import java.security.Key;

public final class LocatorKeyResolver implements KeyResolver {
    private final KeyLocator<? extends Key> locator;

    public LocatorKeyResolver(KeyLocator<? extends Key> locator) {
        // Rejecting null here means the resolve methods can call the locator without checking it.
        if (locator == null) {
            throw new IllegalArgumentException("Locator cannot be null.");
        }
        this.locator = locator;
    }

    @Override // core.KeyResolver
    public final Key resolveSigningKey(KeyContext context) {
        // The locator's result is returned as is, including null.
        return this.locator.locate(context);
    }

    @Override // core.KeyResolver
    public final Key resolveDecryptionKey(KeyContext context) {
        return this.locator.locate(context);
    }
}
