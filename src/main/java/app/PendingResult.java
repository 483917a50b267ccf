package app;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A result still to come: app.FetchTask completes it through its completer. */
public final class PendingResult {
    public final CallbackToFutureAdapter.Completer<String> completer;

    public PendingResult(CallbackToFutureAdapter.Completer<String> completer) {
        this.completer = completer;
    }
}
