/*
 * Implements read by delegating to setHorizontalGravity.RemoteActionCompatParcelizer with a shared
 * constant, the stored item's MediaBrowserCompatCustomActionResultReceiver field and a method
 * reference.
 */
package o;

public final class setAppSearchData implements setStrokeAlpha {
    public final setHorizontalGravity.MediaBrowserCompatMediaItem item;

    public setAppSearchData(setHorizontalGravity.MediaBrowserCompatMediaItem item) {
        this.item = item;
    }

    @Override
    public final ArrayIterator read(Object obj) {
        setHorizontalGravity.MediaBrowserCompatMediaItem mediaItem = this.item;
        // The cast makes any argument other than null fail with ClassCastException, and its value
        // is never used.
        Void argument = (Void) obj;
        return setHorizontalGravity.RemoteActionCompatParcelizer(setHorizontalGravity.MediaBrowserCompatMediaItem.RemoteActionCompatParcelizer, mediaItem.MediaBrowserCompatCustomActionResultReceiver, setHorizontalGravity.MediaBrowserCompatMediaItem::access$1900);
    }
}
