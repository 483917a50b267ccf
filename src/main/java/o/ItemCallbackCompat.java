/*
 * Adapts the platform MediaBrowser.ItemCallback to the plain ItemListener interface. A loaded item
 * is passed on as a Parcel rather than as the platform type.
 */
package o;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class ItemCallbackCompat {
    static class ItemCallbackWrapper<T extends ItemListener> extends MediaBrowser.ItemCallback {
        protected final T callback;

        public ItemCallbackWrapper(T callback) {
            this.callback = callback;
        }

        @Override
        public void onItemLoaded(MediaBrowser.MediaItem mediaItem) {
            // A null item reaches the listener as a null parcel and not as an error.
            if (mediaItem == null) {
                this.callback.onResult(null);
                return;
            }
            // The parcel is handed over exactly as written, and this class does not recycle it
            // afterwards.
            Parcel parcel = Parcel.obtain();
            mediaItem.writeToParcel(parcel, 0);
            this.callback.onResult(parcel);
        }

        @Override
        public void onError(String message) {
            this.callback.onError(message);
        }
    }

    public static Object create(ItemListener callback) {
        return new ItemCallbackWrapper<>(callback);
    }

    public interface ItemListener {
        void onError(String message);

        void onResult(Parcel parcel);
    }
}
