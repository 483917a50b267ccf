/*
 * Combines two Glide values: a null input yields the other, and otherwise the first is copied and
 * each field the second sets replaces it.
 */
package o;

public final class GlideMerger {
    public static Glide merge(Glide httpClient, Glide other) {
        if (httpClient == null) {
            return other;
        } else if (other == null) {
            return httpClient;
        } else {
            Glide.IconCompatParcelizer builder = new Glide.IconCompatParcelizer(httpClient);
            if (other.write != null) {
                builder.IconCompatParcelizer = other.write;
            }
            if (other.MediaBrowserCompatCustomActionResultReceiver != null) {
                builder.MediaBrowserCompatCustomActionResultReceiver = other.MediaBrowserCompatCustomActionResultReceiver;
            }
            if (other.RemoteActionCompatParcelizer != null) {
                builder.RemoteActionCompatParcelizer = other.RemoteActionCompatParcelizer;
            }
            // For the int field, zero counts as unset: if the second value's read is 0, the first
            // value's read is kept.
            if (other.read != 0) {
                builder.read = other.read;
            }
            return new Glide(builder.IconCompatParcelizer, builder.MediaBrowserCompatCustomActionResultReceiver,
                    builder.RemoteActionCompatParcelizer, builder.read);
        }
    }
}
