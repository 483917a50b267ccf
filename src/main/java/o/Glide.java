/*
 * Holds four values that are fixed once the package-private constructor sets them, so a config
 * never changes after it is built.
 */
package o;

/**
 * A config of three values and a count that o.GlideMerger merges (not com.bumptech.glide.Glide);
 * its builder IconCompatParcelizer starts as a copy of another config.
 */
public final class Glide {
    final Object write;
    final Object MediaBrowserCompatCustomActionResultReceiver;
    final Object RemoteActionCompatParcelizer;
    final int read;

    Glide(Object write, Object MediaBrowserCompatCustomActionResultReceiver, Object RemoteActionCompatParcelizer, int read) {
        this.write = write;
        this.MediaBrowserCompatCustomActionResultReceiver = MediaBrowserCompatCustomActionResultReceiver;
        this.RemoteActionCompatParcelizer = RemoteActionCompatParcelizer;
        this.read = read;
    }

    /**
     * Its fields are not final, so they can change after copying while the source config keeps its
     * own values.
     */
    static final class IconCompatParcelizer {
        Object IconCompatParcelizer;
        Object MediaBrowserCompatCustomActionResultReceiver;
        Object RemoteActionCompatParcelizer;
        int read;

        /**
         * Copies each field one to one, with write landing in the field IconCompatParcelizer; the
         * three Object references are shared, not cloned.
         */
        IconCompatParcelizer(Glide config) {
            this.IconCompatParcelizer = config.write;
            this.MediaBrowserCompatCustomActionResultReceiver = config.MediaBrowserCompatCustomActionResultReceiver;
            this.RemoteActionCompatParcelizer = config.RemoteActionCompatParcelizer;
            this.read = config.read;
        }
    }
}
