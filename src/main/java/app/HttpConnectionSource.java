/*
 * Provides the HTTP transport for one request-response exchange. openOutputStream checks
 * connectivity, opens a POST connection to the configured URL and returns its request body stream.
 * openInputStream later checks the status of that same connection and returns its body. The
 * connection is held in a field between the two calls, so openOutputStream must run first, and
 * each exchange uses a fresh connection. Failures surface as TransportException with a numeric
 * code: 3 for no network, 7 for a setup failure, 4 when the output stream can't be opened after
 * retries, 6 for a non-200 status and 5 for a response read failure.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import hr.telleza.android.crypto.DebugFlags;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class HttpConnectionSource implements ConnectionSource {
    /**
     * Applied to every connection made through the public constructor: a JSON body and a
     * non-persistent connection.
     */
    private static List<HttpHeader> DEFAULT_HEADERS = Arrays.asList(new HttpHeader[]{new HttpHeader("Content-Type", "application/json"), new HttpHeader("Connection", "Close")});
    /**
     * Holds the connection between openOutputStream and openInputStream; each attempt in
     * openOutputStream overwrites it.
     */
    private HttpURLConnection connection;
    private Collection<String> values = null;
    private int connectTimeout;
    private Context context;
    private List<HttpHeader> headers;
    private int readTimeout;
    private String url;

    /**
     * Response stream that disconnects the underlying connection when closed.
     */
    static final class ResponseStream extends InputStream {
        private HttpURLConnection connection;
        private InputStream stream;

        ResponseStream(HttpURLConnection httpURLConnection, InputStream inputStream) {
            this.connection = httpURLConnection;
            this.stream = inputStream;
        }

        @Override
        public final int read() throws IOException {
            return this.stream.read();
        }

        @Override
        public final int available() throws IOException {
            return this.stream.available();
        }

        @Override
        public final void close() throws IOException {
            // The body is closed before disconnect, so the connection is released only after its
            // stream has been closed.
            this.stream.close();
            this.connection.disconnect();
        }

        @Override
        public final void mark(int readLimit) {
            this.stream.mark(readLimit);
        }

        @Override
        public final boolean markSupported() {
            return this.stream.markSupported();
        }

        @Override
        public final int read(byte[] buffer) throws IOException {
            return this.stream.read(buffer);
        }

        @Override
        public final int read(byte[] buffer, int offset, int length) throws IOException {
            return this.stream.read(buffer, offset, length);
        }

        @Override
        public final void reset() throws IOException {
            synchronized(this) {
                this.stream.reset();
            }
        }

        @Override
        public final long skip(long count) throws IOException {
            return this.stream.skip(count);
        }
    }

    private HttpConnectionSource(Context context, String url, List<HttpHeader> list) {
        this.context = context;
        this.headers = list;
        this.url = url;
        // The connect timeout is 60000 ms, that is 60 s; a read timeout of 0 makes
        // HttpURLConnection wait for data without limit.
        this.connectTimeout = 60000;
        this.readTimeout = 0;
    }

    public HttpConnectionSource(Context context, String url) {
        this(context, url, DEFAULT_HEADERS);
    }

    @Override
    public final OutputStream openOutputStream() throws TransportException {
        // The "connectivity" service is the ConnectivityManager; with no active network the call
        // fails with code 3 before any connection is attempted.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            throw new TransportException(3, "Please check your Internet connection.");
        }
        IOException lastException = null;
        // Up to ten attempts to open the request stream.
        for (int i = 0; i < 10; i++) {
            try {
                // On SDK versions below 8, keep-alive is turned off for the whole process through
                // a system property.
                if (Integer.parseInt(Build.VERSION.SDK) < 8) {
                    System.setProperty("http.keepAlive", "false");
                }
                this.connection = (HttpURLConnection) new URL(this.url).openConnection();
                this.connection.setRequestMethod("POST");
                this.connection.setDoOutput(true);
                // A chunk length of 0 selects the default chunk size, so the body is streamed
                // without a known length.
                this.connection.setChunkedStreamingMode(0);
                this.connection.setUseCaches(false);
                this.connection.setConnectTimeout(this.connectTimeout);
                this.connection.setReadTimeout(this.readTimeout);
                if (this.headers != null) {
                    for (HttpHeader header : this.headers) {
                        this.connection.setRequestProperty(header.key, header.value);
                    }
                }
            } catch (Throwable th) {
                if (DebugFlags.verbose) {
                }
                // Setup errors are not retried: any failure before getOutputStream aborts at once
                // with code 7.
                throw new TransportException(7, "Unable to execute request-response exchange.", th);
            }
            try {
                return this.connection.getOutputStream();
            } catch (IOException e) {
                // Only an IOException from getOutputStream is retried; the failed connection is
                // disconnected before the next attempt, and after ten failures the last exception
                // becomes the cause of code 4.
                lastException = e;
                if (DebugFlags.verbose) {
                }
                if (this.connection != null) {
                    this.connection.disconnect();
                }
            }
        }
        throw new TransportException(4, "Error opening output stream.", lastException);
    }

    @Override
    public final InputStream openInputStream() throws TransportException {
        try {
            // getResponseCode waits for the server's reply; any status other than 200 disconnects
            // and becomes code 6 with text such as "404 - Not Found".
            int responseCode = this.connection.getResponseCode();
            if (responseCode != 200) {
                StringBuilder sb = new StringBuilder();
                sb.append(responseCode);
                sb.append(" - ");
                sb.append(this.connection.getResponseMessage());
                this.connection.disconnect();
                throw new TransportException(6, sb.toString());
            }
        } catch (IOException e) {
            this.connection.disconnect();
            throw new TransportException(5, e.getMessage(), e);
        }
        try {
            // Wrapping ties the connection's lifetime to the returned stream, so closing it
            // releases the connection.
            return new ResponseStream(this.connection, this.connection.getInputStream());
        } catch (Throwable th) {
            this.connection.disconnect();
            throw new TransportException(5, "Error obtaining result stream.", th);
        }
    }
}
