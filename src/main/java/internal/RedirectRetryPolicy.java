package internal;

import android.util.Log;

import java.net.URL;

/* Re-issues the request against the redirect URL of the response, or gives up when there is none. */
public final class RedirectRetryPolicy implements RetryPolicy {
    @Override
    public final Object nextRequest(Object previousRequest, Object previousResponse) {
        CctBackend.Request request = (CctBackend.Request) previousRequest;
        CctBackend.Response response = (CctBackend.Response) previousResponse;
        // A null result means no further request is made.
        if (response.redirectUrl == null) {
            return null;
        }
        String tag = LogTags.tag("CctTransportBackend");
        Log.isLoggable(tag, 3);
        URL url = response.redirectUrl;
        // Keeps the payload and metadata and changes only the URL to the redirect target.
        return new CctBackend.Request(url, request.payload, request.metadata);
    }
}
