/*
 * Static HTTP helpers built on HttpURLConnection: a ping that discards the reply, a general
 * request that returns the status, body text and headers, a send that reports success as a flag, a
 * form POST that returns the response bytes, and GET reads that follow redirects by hand. Every
 * method gets its connection from openConnection, which yields null for malformed or non-http(s)
 * addresses; each caller turns that null into its own failure value. ping, send, post and both
 * read overloads pass the call to AlternativeHttpClient when AppUtils.useAlternativeClient() is
 * true, but request never does. Failures are caught inside each method, so callers see null,
 * false, an empty array or a partly filled ResponseData rather than an exception.
 */
package o;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

final class HttpHelper
{
    /**
     * Sends a GET with 5000 ms connect and read timeouts and ignores the reply. A null url returns
     * at once, and every Exception or Error is caught and logged, so the caller never learns
     * whether the server was reached.
     */
    protected static void ping(final String url, final String errorTag) {
        if (url == null) {
            return;
        }
        if (AppUtils.useAlternativeClient()) {
            AlternativeHttpClient.ping(url, 5000, errorTag);
            return;
        }
        try {
            final HttpURLConnection openConnection = openConnection(url);
            if (openConnection != null) {
                openConnection.setConnectTimeout(5000);
                openConnection.setReadTimeout(5000);
                openConnection.setRequestProperty("Accept-Language", AppUtils.getAcceptLanguage());
                openConnection.setRequestProperty("User-Agent", AppUtils.getUserAgent());
                AppUtils.logTrace();
                try {
                    // Reading the response code is what sends the request; the body stream is then
                    // opened and closed unread.
                    openConnection.getResponseCode();
                    openConnection.getInputStream().close();
                }
                finally {
                    // Runs even when getResponseCode or getInputStream throws, for example on a
                    // 4xx status where getInputStream raises an IOException that is caught below.
                    openConnection.disconnect();
                }
            }
        }
        catch (SocketTimeoutException ex) {
            AppUtils.logFailure();
        }
        catch (IOException ex2) {
            ex2.getLocalizedMessage();
            AppUtils.logFailure();
        }
        catch (Exception ex3) {
            ex3.getLocalizedMessage();
            AppUtils.logFailure();
        }
        catch (Error error) {
            error.getLocalizedMessage();
            AppUtils.logFailure();
        }
    }
    
    /**
     * Performs one request with the given method and a timeout in seconds. It returns null only
     * when no connection could be opened; otherwise it returns a ResponseData filled as far as the
     * exchange got. The body is read line by line and joined without separators, so a reply of
     * "a\nb" is stored as "ab".
     */
    protected static ResponseData request(final String url, final String method, final String accept, final int timeoutSeconds, final String errorTag) {
        final HttpURLConnection openConnection = openConnection(url);
        if (openConnection == null) {
            return null;
        }
        final ResponseData response = new ResponseData();
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            openConnection.setRequestMethod(method);
            // Converts seconds to milliseconds, for example 15 becomes 15000 for both timeouts; 0
            // passes through and means no limit to HttpURLConnection.
            final int timeoutMillis = timeoutSeconds * 1000;
            openConnection.setReadTimeout(timeoutMillis);
            openConnection.setConnectTimeout(timeoutMillis);
            // accept must not be null here; an empty value leaves the Accept header unset.
            if (!accept.isEmpty()) {
                openConnection.setRequestProperty("Accept", accept);
            }
            // Asks the server not to compress the body, so the UTF-8 reader below sees plain text.
            openConnection.setRequestProperty("Accept-Encoding", "identity");
            openConnection.setRequestProperty("Accept-Language", AppUtils.getAcceptLanguage());
            openConnection.setRequestProperty("User-Agent", AppUtils.getUserAgent());
            if (method.equalsIgnoreCase("POST") || method.equalsIgnoreCase("PUT")) {
                openConnection.setDoOutput(true);
            }
            // The code is stored before getInputStream, so an error status that makes
            // getInputStream throw still leaves responseCode set while body and headers stay
            // unset.
            response.responseCode = openConnection.getResponseCode();
            inputStream = openConnection.getInputStream();
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            final StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            response.body = sb.toString();
            // Headers are recorded only after the whole body has been read without failure.
            response.headers = openConnection.getHeaderFields();
        }
        catch (ProtocolException ex) {
            AppUtils.reportError(errorTag, ex);
        }
        catch (NullPointerException ex2) {
            AppUtils.reportError(errorTag, ex2);
        }
        catch (IOException ex3) {
            AppUtils.reportError(errorTag, ex3);
        }
        catch (Error error) {
            AppUtils.reportError(errorTag, error);
        }
        catch (Exception ex4) {
            AppUtils.reportError(errorTag, ex4.getLocalizedMessage());
        }
        finally {
            // Disconnects first, then closes the buffered reader, the raw stream and the stream
            // reader, each in its own try, so one failed close does not stop the rest.
            openConnection.disconnect();
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                }
                catch (IOException ex5) {
                    ex5.getLocalizedMessage();
                    AppUtils.logFailure();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ex6) {
                    ex6.getLocalizedMessage();
                    AppUtils.logFailure();
                }
            }
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                }
                catch (IOException ex7) {
                    ex7.getLocalizedMessage();
                    AppUtils.logFailure();
                }
            }
        }
        // Returned after caught failures too, so callers must inspect responseCode and body
        // instead of expecting an exception.
        return response;
    }
    
    /**
     * Sends the request with the given headers and drains the reply. It returns false for a null
     * url, a connection that cannot be opened, or a socket timeout. Every other path returns true,
     * including other I/O errors and caught exceptions, so true only means that no timeout
     * occurred. timeout is used directly as milliseconds.
     */
    protected static boolean send(final String url, final String body, final Map<String, String> requestPropertiesMap, final int timeout, final String contentType, final String errorTag) {
        if (url == null) {
            return false;
        }
        if (AppUtils.useAlternativeClient()) {
            return AlternativeHttpClient.send(url, body, timeout, contentType, errorTag);
        }
        final HttpURLConnection openConnection = openConnection(url);
        if (openConnection == null) {
            return false;
        }
        try {
            openConnection.setConnectTimeout(timeout);
            openConnection.setReadTimeout(timeout);
            openConnection.setRequestMethod("GET");
            for (final Map.Entry<String, String> entry : requestPropertiesMap.entrySet()) {
                openConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            // A non-empty body switches the method from GET to POST. A null or empty contentType
            // falls back to form encoding.
            if (body != null && body.length() > 0) {
                openConnection.setRequestMethod("POST");
                String effectiveContentType = contentType;
                if (contentType == null || contentType.length() <= 0) {
                    effectiveContentType = "application/x-www-form-urlencoded";
                }
                final byte[] bytes = body.getBytes("UTF-8");
                // The fixed length comes from the UTF-8 bytes, not the characters: "é" is one char
                // but two bytes, and a character count would cut the body short.
                openConnection.setFixedLengthStreamingMode(bytes.length);
                openConnection.setRequestProperty("Content-Type", effectiveContentType);
                final OutputStream outputStream = openConnection.getOutputStream();
                final BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                bufferedOutputStream.write(bytes);
                bufferedOutputStream.close();
            }
            final InputStream inputStream = openConnection.getInputStream();
            // drain the response without keeping it
            final byte[] buffer = new byte[10];
            // read on a 10-byte buffer blocks until it gets at least one byte or reaches end of
            // stream, so this loop stops only at -1.
            while (inputStream.read(buffer) > 0) {}
            inputStream.close();
            AppUtils.logTrace();
        }
        catch (SocketTimeoutException ex) {
            AppUtils.logTrace();
            return false;
        }
        catch (IOException ex2) {
            ex2.getLocalizedMessage();
            AppUtils.logTrace();
        }
        catch (Exception ex3) {
            AppUtils.reportError(errorTag, ex3.getLocalizedMessage());
        }
        catch (Error error) {
            AppUtils.reportError(errorTag, error.getLocalizedMessage());
        }
        return true;
    }
    
    /**
     * POSTs a form-encoded body with 5000 ms timeouts and returns the response bytes. It returns
     * null for a null url, an unopenable connection, a timeout or any other IOException. Other
     * exceptions and errors are reported and give an empty array, which lets callers tell a
     * transport failure from an internal one.
     */
    protected static byte[] post(final String url, final String body, final Map<String, String> requestPropertiesMap, final String errorTag) {
        if (url == null) {
            return null;
        }
        if (AppUtils.useAlternativeClient()) {
            return AlternativeHttpClient.post(url, body, 5000);
        }
        final HttpURLConnection openConnection = openConnection(url);
        if (openConnection == null) {
            return null;
        }
        try {
            openConnection.setConnectTimeout(5000);
            openConnection.setReadTimeout(5000);
            openConnection.setRequestMethod("POST");
            // Without keep-alive the server is asked to close the connection, and the finally
            // block disconnects. With keep-alive the connection is left open.
            if (!AppSettings.getInstance().keepAlive) {
                openConnection.setRequestProperty("connection", "close");
            }
            final byte[] bytes = body.getBytes("UTF-8");
            openConnection.setFixedLengthStreamingMode(bytes.length);
            openConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Map entries are set after the Content-Type line, so a Content-Type entry in the map
            // replaces the form default.
            for (final Map.Entry<String, String> entry : requestPropertiesMap.entrySet()) {
                openConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            final OutputStream out = new BufferedOutputStream(openConnection.getOutputStream());
            out.write(bytes);
            out.close();
            final InputStream inputStream = openConnection.getInputStream();
            final byte[] buffer = new byte[1024];
            final ByteArrayOutputStream out2 = new ByteArrayOutputStream();
            // with keep-alive the body is read regardless of the status code
            if (AppSettings.getInstance().keepAlive || openConnection.getResponseCode() == 200) {
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    out2.write(buffer, 0, read);
                }
            }
            inputStream.close();
            AppUtils.logTrace();
            // Without keep-alive, a status other than 200 that still reaches this point, such as
            // 204, yields an empty array rather than null.
            return out2.toByteArray();
        }
        catch (SocketTimeoutException ex) {
            // Timeout and I/O failures disconnect here; when keep-alive is off, the finally block
            // disconnects again.
            openConnection.disconnect();
            AppUtils.logTrace();
            return null;
        }
        catch (IOException ex2) {
            openConnection.disconnect();
            ex2.getLocalizedMessage();
            AppUtils.logTrace();
            return null;
        }
        catch (Exception ex4) {
            AppUtils.reportError(errorTag, ex4.getLocalizedMessage());
            return new byte[0];
        }
        catch (Error error) {
            AppUtils.reportError(errorTag, error.getLocalizedMessage());
            return new byte[0];
        }
        finally {
            // Under keep-alive even a successful connection is not disconnected here.
            if (!AppSettings.getInstance().keepAlive) {
                openConnection.disconnect();
            }
        }
    }
    
    /**
     * Under the alternative client only url and readTimeout are passed on; the map and
     * connectTimeout are not used.
     */
    protected static byte[] read(final String url, final Map<String, String> map, final int readTimeout, final int connectTimeout, final String errorTag) {
        if (AppUtils.useAlternativeClient()) {
            return AlternativeHttpClient.get(url, readTimeout);
        }
        // The entries of the given map are added as extra request headers.
        return read(url, readTimeout, connectTimeout, errorTag, new HeaderMapCallable(map));
    }
    
    /**
     * Reads without extra headers, using a fixed 2000 ms connect timeout.
     */
    protected static byte[] read(final String url, final int readTimeout, final String errorTag) {
        if (AppUtils.useAlternativeClient()) {
            return AlternativeHttpClient.get(url, readTimeout);
        }
        new HeaderMapCallable(null);
        return read(url, readTimeout, 2000, errorTag, null);
    }
    
    /**
     * Issues GETs and follows 301 and 302 redirects until a final response arrives, then returns
     * that response's body only if its status is 200. Any other final status, a failed open, too
     * many redirects or any caught failure gives null. Timeouts are in milliseconds.
     */
    private static byte[] read(final String url, final int readTimeout, final int connectTimeout, final String errorTag, final Callable<Map<String, String>> headerSource) {
        int redirects = 0;
        InputStream inputStream = null;
        String currentUrl = url;
        HttpURLConnection openConnection = null;
        try {
            int responseCode = 0;
            // redirects are followed by hand, at most 21 of them
            while (true) {
                // The 22nd redirect response raises redirects to 22, so the loop stops here and
                // reports the original url with 22. Because responseCode is still 301 or 302 at
                // that point, the 200 check below returns null.
                if (redirects > 21) {
                    AppUtils.reportError(errorTag, url, Integer.valueOf(redirects));
                    break;
                }
                openConnection = openConnection(currentUrl);
                if (openConnection == null) {
                    break;
                }
                // Negative timeouts become 2000 ms; 0 passes through and means no limit.
                openConnection.setConnectTimeout(connectTimeout < 0 ? 2000 : connectTimeout);
                openConnection.setReadTimeout(readTimeout < 0 ? 2000 : readTimeout);
                // Automatic redirects are turned off so every hop goes through this loop, where
                // hops are counted and headers are applied to each new connection.
                openConnection.setInstanceFollowRedirects(false);
                openConnection.setRequestProperty("Accept-Language", AppUtils.getAcceptLanguage());
                openConnection.setRequestProperty("User-Agent", AppUtils.getUserAgent());
                if (headerSource != null) {
                    // call() runs once per hop, so the same header map is sent on every redirected
                    // request.
                    final Map<String, String> map = headerSource.call();
                    if (map != null) {
                        for (final Map.Entry<String, String> entry : map.entrySet()) {
                            openConnection.setRequestProperty(entry.getKey(), entry.getValue());
                        }
                    }
                }
                responseCode = openConnection.getResponseCode();
                // Only 301 and 302 count as redirects; 303, 307 and 308 leave the loop and then
                // fail the 200 check.
                if (responseCode != 301 && responseCode != 302) {
                    break;
                }
                ++redirects;
                final String location = openConnection.getHeaderField("Location");
                // Each hop's connection is closed before the next is opened, so only the last one
                // remains for the finally block.
                openConnection.disconnect();
                final URL baseUrl = new URL(currentUrl);
                // Resolves Location against the current URL, so a relative value such as /next
                // stays on the current host and scheme.
                currentUrl = new URL(baseUrl, location).toExternalForm();
            }
            if (responseCode != 200) {
                return null;
            }
            inputStream = openConnection.getInputStream();
            final byte[] buffer = new byte[1024];
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (true) {
                final int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
            }
            // The body is copied into memory 1024 bytes at a time until end of stream.
            inputStream.close();
            return out.toByteArray();
        }
        catch (IOException ex) {
            ex.getLocalizedMessage();
            AppUtils.logFailure();
            return null;
        }
        catch (Exception ex2) {
            ex2.getLocalizedMessage();
            AppUtils.logFailure();
            return null;
        }
        catch (Error error) {
            error.getLocalizedMessage();
            AppUtils.logFailure();
            return null;
        }
        finally {
            // Disconnect and close also run after an early return or a caught failure.
            if (openConnection != null) {
                openConnection.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ex3) {
                    ex3.getLocalizedMessage();
                    AppUtils.logFailure();
                }
            }
        }
    }
    
    /**
     * Creates an unconnected connection for http and https addresses and returns null for any
     * other protocol. A malformed or null address lands in the catch and gives null after
     * reporting, which lets request call this without its own null check on url.
     */
    static HttpURLConnection openConnection(final String address) {
        try {
            final URL url = new URL(address);
            final String protocol = url.getProtocol();
            if (protocol == null) {
                return null;
            }
            // https is tested first because "https" also starts with "http", and only this branch
            // casts to HttpsURLConnection.
            if (protocol.startsWith("https")) {
                return (HttpsURLConnection)url.openConnection();
            }
            if (protocol.startsWith("http")) {
                return (HttpURLConnection)url.openConnection();
            }
            return null;
        }
        catch (Exception ex) {
            AppUtils.reportError(new Object[]{ex.getLocalizedMessage()});
            return null;
        }
    }
}
