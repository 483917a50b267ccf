/*
 * Declares biometric key and token operations over a Context: building and checking Ciphers for a
 * named key, checking availability, reading key and auth state, saving and clearing, and
 * asynchronous enable and load calls that return Deferred results inside a given CoroutineScope.
 * The four type parameters fix the token, remove, enable and load argument types an implementation
 * uses. Initialising the interface runs initialize once, through the INITIALIZED constant.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import javax.crypto.Cipher;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public interface CryptoManager<TokenWrapper extends TokenBuilder<?>, RemoveArgsType extends RemoveArgs, EnableArgsType extends EnableArgs, LoadArgsType extends LoadArgs> {
    // Resolves a class and reads one of its static fields when this interface is initialised.
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        try {
            ((Class) ClassDecoder.decode((ViewConfiguration.getTapTimeout()
                    >> 16) + 3485, 42 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (char) TextUtils.getTrimmedLength("")))
                    .getDeclaredField("MediaBrowserCompatCustomActionResultReceiver").get(null);
            return true;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow without wrapping, so
            // interface initialisation fails with the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    void clear(Context context, boolean removeKey, boolean removeToken);

    Cipher createCipher(Context context, String keyName, boolean forEncryption, boolean requireAuthentication);

    int count(Context context, String keyName, boolean forEncryption);

    Deferred<BiometricResult<Unit>> enableBiometricsAsync(EnableArgsType args, CoroutineScope scope);

    BiometricAuthState getAuthState();

    BiometricKeyInfo getKeyInfo(Context context);

    boolean isAvailable(Context context, boolean strong);

    Deferred<BiometricResult<TokenWrapper>> loadTokenAsync(LoadArgsType args, CoroutineScope scope);

    void removeBiometrics(RemoveArgsType args);

    void save(Context context, String keyName);

    boolean verify(Cipher cipher, boolean forEncryption);

    /**
     * The cast to T is erased at run time, so the throwable is rethrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the branch end.
     */
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
