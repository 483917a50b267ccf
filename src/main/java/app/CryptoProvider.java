/*
 * Extends a crypto factory with access to a JCA Provider and SecureRandom.
 */
package app;

import java.security.Provider;
import java.security.SecureRandom;

public interface CryptoProvider<T> extends CryptoFactory<T> {
    Provider getProvider();

    SecureRandom getSecureRandom();
}
