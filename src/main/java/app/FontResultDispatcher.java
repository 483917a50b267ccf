/*
 * Turns a font fetch result into exactly one callback: status 0 delivers the typeface, any other
 * status delivers its code, and both are posted to the handler instead of being called inline.
 */
package app;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

// Posts the outcome of a font fetch to the callback on the handler's thread.
final class FontResultDispatcher {
    private final Handler handler;
    private final FontsContractCompat.FontRequestCallback callback;

    FontResultDispatcher(FontsContractCompat.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    final void dispatch(final FontFetcher.Result result) {
        // Zero is the only success value; any nonzero status, negative included, goes to
        // onTypefaceRequestFailed unchanged.
        if (result.status == 0) {
            final Typeface typeface = result.typeface;
            final FontsContractCompat.FontRequestCallback listener = this.callback;
            this.handler.post(new Runnable() {
                public final void run() {
                    listener.onTypefaceRetrieved(typeface);
                }
            });
            // Without this return a success would also post a failure.
            return;
        }
        final int status = result.status;
        final FontsContractCompat.FontRequestCallback listener = this.callback;
        this.handler.post(new Runnable() {
            public final void run() {
                listener.onTypefaceRequestFailed(status);
            }
        });
    }
}
