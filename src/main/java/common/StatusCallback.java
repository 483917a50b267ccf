/*
 * Completes a stored CompletionSource when a Status result arrives, by passing the status, string
 * and source to TaskResults.complete.
 */
package common;

import com.google.android.gms.common.api.Status;

final class StatusCallback extends StatusCallbackBase {
    final CompletionSource callback;

    StatusCallback(ApiClient owner, CompletionSource source) {
        this.callback = source;
    }

    @Override
    public final void onResult(Status status, String str) {
        TaskResults.complete(status, str, this.callback);
    }
}
