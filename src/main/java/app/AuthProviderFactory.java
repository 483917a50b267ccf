/*
 * Chooses an authentication provider from the requested auth type and the running API level.
 * createProvider walks its branches top to bottom and returns the first that matches. Providers
 * get the stored permission check and either a system service looked up from the stored context or
 * a fingerprint helper built from it.
 */
package app;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import hr.telleza.android.crypto.PermissionCheck;

public final class AuthProviderFactory {
    public static AuthProviderFactory instance;
    private final Context context;
    private final PermissionCheck permissionCheck;
    private final ProviderResource resource;
    
    public final AuthProvider createProvider(int authType) throws ProviderException {
        // Fingerprint requests use the helper-based provider from API 23 and the shared
        // unsupported provider below that.
        if (authType == AuthType.FINGERPRINT) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    Context context = this.context;
                    FingerprintHelper.Config config = new FingerprintHelper.Config(context);
                    FingerprintHelper helper = new FingerprintHelper(config);
                    PermissionCheck permissionCheck = this.permissionCheck;
                    return new FingerprintProvider(helper, permissionCheck);
                }
                return UnsupportedProvider.instance;
            } catch (NoClassDefFoundError e) {
                // the compat fingerprint classes are missing at runtime
                throw new ProviderException(-196);
            }
        } else if (Build.VERSION.SDK_INT >= 30 && authType == AuthType.BIOMETRIC) {
            BiometricManager biometricManager = BiometricManager.class.cast(context.getSystemService("biometric"));
            PermissionCheck permissionCheck = this.permissionCheck;
            return new BiometricManagerProvider(biometricManager, permissionCheck);
        } else if (Build.VERSION.SDK_INT >= 29 && authType == AuthType.BIOMETRIC) {
            BiometricManager biometricManager = BiometricManager.class.cast(context.getSystemService("biometric"));
            PermissionCheck permissionCheck = this.permissionCheck;
            return new BiometricPromptProvider(biometricManager, permissionCheck);
        } else if (Build.VERSION.SDK_INT >= 23) {
            PermissionCheck permissionCheck = this.permissionCheck;
            FingerprintManager fingerprintManager = FingerprintManager.class.cast(context.getSystemService("fingerprint"));
            KeyguardManager keyguardManager = KeyguardManager.class.cast(context.getSystemService("keyguard"));
            return new FingerprintManagerProvider(permissionCheck, fingerprintManager, keyguardManager);
        } else {
            return UnsupportedProvider.instance;
        }
    }
    
    public AuthProviderFactory(Context context, PermissionCheck permissionCheck, ProviderResource resource) {
        this.context = context;
        this.permissionCheck = permissionCheck;
        this.resource = resource;
    }
}
