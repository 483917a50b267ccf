/*
 * Supplies one lazily created SQLite cache named "PII", kept in the file ADBMobilePIICache.sqlite,
 * and returns that same object as the shared instance.
 */
package o;

final class PiiCache
    extends SqliteCache {
    private static PiiCache instance;
    private static final Object lock = new Object();

    protected PiiCache() {
    }

    @Override
    protected final String getCacheName() {
        return "PII";
    }

    @Override
    protected final String getDatabaseFileName() {
        return "ADBMobilePIICache.sqlite";
    }

    protected static PiiCache getInstance() {
        // Locking on lock means concurrent first calls create only one instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new PiiCache();
            }
            return instance;
        }
    }

    @Override
    protected final SqliteCache getSharedInstance() {
        return getInstance();
    }
}
