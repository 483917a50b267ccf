/*
 * Declares a generic contract for a session-backed store that loads, encrypts and decrypts values
 * by key. The asynchronous calls run in a given CoroutineScope and return Deferred results wrapped
 * in setPasswordVisibilityToggleDrawable. String encryption and decryption are also offered
 * synchronously.
 */
package o;

import javax.crypto.Cipher;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public interface setPrefixText<TOKEN_WRAPPER extends setPasswordVisibilityToggleTintMode<?>, REMOVE_BIOMETRICS_ARGS extends setStartIconCheckable, ENABLE_BIOMETRICS_ARGS extends setPlaceholderTextColor, LOAD_TOKEN_BIOMETRICS_ARGS extends setPrefixTextColor> {
    setPasswordVisibilityToggleTintList<TOKEN_WRAPPER, REMOVE_BIOMETRICS_ARGS, ENABLE_BIOMETRICS_ARGS, LOAD_TOKEN_BIOMETRICS_ARGS> getSession();

    /**
     * Completes with a wrapped Unit, so only the outcome is carried and no token is returned.
     */
    Deferred<setPasswordVisibilityToggleDrawable<Unit>> loadAsync(String key, CoroutineScope scope);

    Deferred<setPasswordVisibilityToggleDrawable<TOKEN_WRAPPER>> decryptAsync(String key, AustraliaReferenceParser1 parser, CoroutineScope scope);

    Deferred<setPasswordVisibilityToggleDrawable<TOKEN_WRAPPER>> decryptAsync(String key, AustraliaReferenceParser1 firstParser, AustraliaReferenceParser1 secondParser, Cipher cipher, CoroutineScope scope);

    Deferred<setPasswordVisibilityToggleDrawable<TOKEN_WRAPPER>> encryptAsync(String key, AustraliaReferenceParser1 firstParser, AustraliaReferenceParser1 secondParser, String value, CoroutineScope scope);

    String encryptString(String value);

    String decryptString(String value);
}
