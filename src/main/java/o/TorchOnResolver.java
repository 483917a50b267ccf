/*
 * Passes the completer and true to the item's RatingCompat.read, then returns the fixed string
 * "TorchOn".
 */
package o;

public final class TorchOnResolver implements hasTimeZone.IconCompatParcelizer {
    public final setHorizontalGravity.MediaBrowserCompatMediaItem item;

    @Override
    public final Object read(hasTimeZone.read completer) {
        this.item.MediaBrowserCompatCustomActionResultReceiver.RatingCompat.read(completer, true);
        return "TorchOn";
    }

    public TorchOnResolver(setHorizontalGravity.MediaBrowserCompatMediaItem item) {
        this.item = item;
    }
}
