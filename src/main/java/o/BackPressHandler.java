/*
 * Acts as a value consumer that calls a method on the held back-press dispatcher, but only when
 * PlatformSupport.isAvailable returns true.
 */
package o;

import androidx.activity.OnBackPressedDispatcher;

public final class BackPressHandler implements ValueConsumer {
    public final OnBackPressedDispatcher dispatcher;

    @Override
    public final void accept(Object obj) {
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        // The cast runs before the availability check, so a non-Boolean argument throws
        // ClassCastException.
        Boolean enabled = (Boolean) obj;
        if (PlatformSupport.isAvailable()) {
            dispatcher.MediaBrowserCompatCustomActionResultReceiver();
        }
    }

    public BackPressHandler(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
