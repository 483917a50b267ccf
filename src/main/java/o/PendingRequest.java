package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A request waiting for its result, as {@link RequestCompletingListener} completes it: an entry
 * holds the request, the request its completer.
 */
final class PendingRequest {
    private PendingRequest() {
    }

    static final class Entry {
        Request request;
    }

    static final class Request {
        CallbackToFutureAdapter.Completer<Object> completer;
    }
}
