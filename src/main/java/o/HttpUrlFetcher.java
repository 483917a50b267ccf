/*
 * Opens a GET connection to the given URL string and wraps the connected HttpURLConnection in an
 * HttpFetchResult. Malformed URLs and connection failures surface as IOException.
 */
package o;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUrlFetcher implements UrlFetcher {
    @Override
    public final FetchResult fetch(String str) throws IOException {
        URL url = new URL(str);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new HttpFetchResult(httpURLConnection);
    }
}
