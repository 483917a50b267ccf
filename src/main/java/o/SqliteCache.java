package o;

/** A named cache kept in its own SQLite database file, one shared instance a cache (o.PiiCache). */
abstract class SqliteCache {
    protected abstract String getCacheName();

    protected abstract String getDatabaseFileName();

    protected abstract SqliteCache getSharedInstance();
}
