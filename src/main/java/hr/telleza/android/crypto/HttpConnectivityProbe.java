/*
 * Implements ConnectivityProbe by opening an HTTP connection to the config's url field and
 * reporting whether the connection could be established. isReachable only unwraps the url and
 * delegates to pingUrl. pingUrl never reads a response or checks a status code, so a server
 * answering with an error still counts as reachable. Every failure inside pingUrl, including a
 * malformed URL, is turned into false, and the connection is always released in the finally block.
 */
package hr.telleza.android.crypto;

import java.net.HttpURLConnection;
import java.net.URL;

import internal.EndpointConfig;
import internal.EndpointUrl;

public final class HttpConnectivityProbe implements ConnectivityProbe {
    @Override
    public final boolean isReachable(EndpointConfig context) {
        // A null context throws here, outside pingUrl's catch; a null url only reaches pingUrl and
        // yields false there.
        return pingUrl(context.url);
    }

    private static boolean pingUrl(EndpointUrl param) {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(param.toString()).openConnection();
            httpURLConnection.setConnectTimeout(3000);
            // Success means only that connect() returned within the 3000 ms connect timeout; no
            // read timeout is set.
            httpURLConnection.connect();
            return true;
        } catch (Throwable e) {
            return false;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
