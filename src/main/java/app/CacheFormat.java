package app;

/**
 * Formats a cached animation file can have, each with its file-name extension.
 */
public enum CacheFormat {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFormat(String extension) {
        this.extension = extension;
    }
}
