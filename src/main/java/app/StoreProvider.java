/*
 * Holds one lazily built Store behind a guarded provider and exposes static helpers that delegate
 * to the singleton's store. Each get or static call goes through the provider, which wraps a
 * StoreFactory with Providers.lazy and then Providers.guard.
 */
package app;

public final class StoreProvider implements Provider {
    private static final StoreProvider INSTANCE;

    private final Provider provider;

    static {
        StoreProvider storeProvider = new StoreProvider();
        INSTANCE = storeProvider;
    }

    /**
     * Each static helper reaches the store through the singleton INSTANCE, so all of them share
     * one provider chain.
     */
    public static boolean isEnabled() {
        StoreProvider storeProvider = INSTANCE;
        return storeProvider.getStore().isEnabled();
    }

    public static boolean isSet() {
        StoreProvider storeProvider = INSTANCE;
        return storeProvider.getStore().isSet();
    }

    /**
     * Always returns true once reset returns; an exception from the store propagates instead.
     */
    public static boolean reset() {
        StoreProvider storeProvider = INSTANCE;
        storeProvider.getStore().reset();
        return true;
    }

    public StoreProvider() {
        Provider provider = Providers.lazy(new StoreFactory());
        this.provider = Providers.guard(provider);
    }

    @Override
    public final Object get() {
        return this.getStore();
    }

    public final Store getStore() {
        Provider provider = this.provider;
        return (Store) provider.get();
    }
}
