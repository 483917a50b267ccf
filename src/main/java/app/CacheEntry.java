package app;

/** Entry app.CacheOpener.open returns; its users call no member of it. */
public interface CacheEntry {
}
