/*
 * Runnable that makes a loader deliver device data first and the advertising identifier second, on
 * whichever thread executes it.
 */
package o;

final class AdvertisingIdLoaderTask implements Runnable {
    private AdvertisingIdLoader loader;

    AdvertisingIdLoaderTask(AdvertisingIdLoader advertisingIdLoader) {
        this.loader = advertisingIdLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.loader.fetchTopData();
        this.loader.fetchAdvertisingId();
    }
}
