/*
 * Declares two ways to obtain an expiry value: a main one and an alternate one.
 */
package o;

public interface ExpiresOnProvider {
    ExpiresOn expiresOn();

    ExpiresOn alternateExpiresOn();
}
