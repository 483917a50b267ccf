/*
 * Three static helpers derive integer measures from a state object, a markSupported helper that
 * gives edge coordinates, two child views and a layout object. Each first returns 0 when
 * lm.MediaSessionCompatQueueItem() is 0, when the state count is 0, or when either child is null.
 * With single false the results are counts of indices; with single true the edge span between the
 * two children becomes an average size per index, and the result is scaled by it.
 */
package o;

import android.view.View;

public final class ScrollRange {
    public static int computeSpan(androidx.recyclerview.widget.RecyclerView.addOnContextAvailableListener state, markSupported orientation, View startChild, View endChild, androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver lm, boolean single, boolean fromEnd) {
        // The state count is MediaBrowserCompatMediaItem minus read when the flag
        // MediaBrowserCompatCustomActionResultReceiver is set, else
        // MediaBrowserCompatSearchResultReceiver; the other methods make the same choice.
        if (lm.MediaSessionCompatQueueItem() == 0 || (state.MediaBrowserCompatCustomActionResultReceiver ? state.MediaBrowserCompatMediaItem - state.read : state.MediaBrowserCompatSearchResultReceiver) == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int itemsBefore;
        // Taking min and max makes the result independent of which child comes first.
        int minPosition = Math.min(androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(startChild), androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(endChild));
        int maxPosition = Math.max(androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(startChild), androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(endChild));
        if (fromEnd) {
            // Counts indices past the larger one, so count 100 and indices 10 and 14 give 100 - 14
            // - 1 = 85; the other branch gives 10.
            itemsBefore = Math.max(0, ((state.MediaBrowserCompatCustomActionResultReceiver ? state.MediaBrowserCompatMediaItem - state.read : state.MediaBrowserCompatSearchResultReceiver) - maxPosition) - 1);
        } else {
            itemsBefore = Math.max(0, minPosition);
        }
        // With single true, a span of 500 over indices 10 to 14 gives 100 per index, so 10 skipped
        // indices give 1000, plus MediaBrowserCompatSearchResultReceiver() minus the start child's
        // edge, then rounded.
        if (!single) {
            return itemsBefore;
        }
        // Scale the skipped items by the average pixel size of the visible ones
        return Math.round((((float) itemsBefore) * (((float) Math.abs(orientation.IconCompatParcelizer(endChild) - orientation.MediaBrowserCompatCustomActionResultReceiver(startChild))) / ((float) (Math.abs(androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(startChild) - androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(endChild)) + 1)))) + ((float) (orientation.MediaBrowserCompatSearchResultReceiver() - orientation.MediaBrowserCompatCustomActionResultReceiver(startChild))));
    }

    public static int computeDistance(androidx.recyclerview.widget.RecyclerView.addOnContextAvailableListener state, markSupported orientation, View startChild, View endChild, androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver lm, boolean single) {
        if (lm.MediaSessionCompatQueueItem() == 0 || (state.MediaBrowserCompatCustomActionResultReceiver ? state.MediaBrowserCompatMediaItem - state.read : state.MediaBrowserCompatSearchResultReceiver) == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!single) {
            // Counts both children inclusively: indices 10 and 14 give 5.
            return (Math.abs(androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(startChild) - androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(endChild)) + 1);
        }
        // Caps the signed edge span at orientation.MediaBrowserCompatMediaItem(); a span of 500
        // with a cap of 400 returns 400.
        return Math.min(orientation.MediaBrowserCompatMediaItem(), orientation.IconCompatParcelizer(endChild) - orientation.MediaBrowserCompatCustomActionResultReceiver(startChild));
    }

    public static int computeOffset(androidx.recyclerview.widget.RecyclerView.addOnContextAvailableListener state, markSupported orientation, View startChild, View endChild, androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver lm, boolean single) {
        if (lm.MediaSessionCompatQueueItem() == 0 || (state.MediaBrowserCompatCustomActionResultReceiver ? state.MediaBrowserCompatMediaItem - state.read : state.MediaBrowserCompatSearchResultReceiver) == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!single) {
            return state.MediaBrowserCompatCustomActionResultReceiver ? state.MediaBrowserCompatMediaItem - state.read : state.MediaBrowserCompatSearchResultReceiver;
        }
        // Average size per index times the state count, truncated toward zero: a span of 500 over
        // 5 indices with count 100 gives 10000.
        return (int) (((float) (orientation.IconCompatParcelizer(endChild) - orientation.MediaBrowserCompatCustomActionResultReceiver(startChild))) / ((float) (Math.abs(androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(startChild) - androidx.recyclerview.widget.RecyclerView.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver(endChild)) + 1)) * ((float) (state.MediaBrowserCompatCustomActionResultReceiver ? state.MediaBrowserCompatMediaItem - state.read : state.MediaBrowserCompatSearchResultReceiver)));
    }
}
