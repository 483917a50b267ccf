/*
 * Captures a response's url, code, error, body and headers so they can be handed to a
 * ResponseCallback later, on whichever thread runs the task.
 */
package internal;

import java.util.Map;

final class ResponseDeliveryTask implements Runnable {
    private final ResponseCallback target;
    private final int code;
    private final byte[] body;
    private final Map headers;
    private final Throwable error;
    private final String url;

    ResponseDeliveryTask(String url, ResponseCallback target, int code, Throwable error, byte[] body, Map headers, ConstructorMarker marker) {
        // Fails fast on a null target, so run never calls onResponse on null.
        Checks.checkNotNull(target);
        this.target = target;
        this.code = code;
        this.error = error;
        this.body = body;
        this.url = url;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.target.onResponse(this.url, this.code, this.error, this.body, this.headers);
    }
}
