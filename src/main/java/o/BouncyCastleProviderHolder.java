/*
 * Supplies a BouncyCastle security provider when that class can be loaded, and returns null when
 * it cannot. The first call prefers an instance already registered with java.security.Security and
 * otherwise creates one by reflection. Either way the result is cached in an atomic reference, so
 * later calls skip the search.
 */
package o;

import java.security.Provider;
import java.security.Security;
import java.util.concurrent.atomic.AtomicReference;

final class BouncyCastleProviderHolder {
    private static boolean bouncyCastleAvailable = ReflectionUtil.isPresent("org.bouncycastle.jce.provider.BouncyCastleProvider");
    private static final AtomicReference<Provider> cachedProvider = new AtomicReference<>();

    public static Provider getProvider() {
        if (!bouncyCastleAvailable) {
            return null;
        }
        // Two threads that both see null here may each search or construct, and the last set wins.
        Provider provider = cachedProvider.get();
        if (provider == null) {
            Class<?> loadClass = ReflectionUtil.loadClass("org.bouncycastle.jce.provider.BouncyCastleProvider");
            Provider[] providers = Security.getProviders();
            int length = providers.length;
            int i = 0;
            while (i < length) {
                Provider provider2 = providers[i];
                if (!loadClass.isInstance(provider2)) {
                    i++;
                } else {
                    cachedProvider.set(provider2);
                    return provider2;
                }
            }
            // No registered instance was found, so a new one is built. This method does not add it
            // to Security, so it is reachable only through this cache.
            provider = (Provider) ReflectionUtil.newInstance(loadClass);
            cachedProvider.set(provider);
        }
        return provider;
    }
}
