package hr.telleza.android.crypto;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

/**
 * HTTP POST-based connection implementation for sending JSON data over HTTP/HTTPS.
 * <p>
 * This class implements the {@link StreamPair} interface to provide HTTP POST communication
 * capabilities. It supports HTTPS server certificate verification, custom headers, and
 * retry logic when opening the request stream.
 * </p>
 * <p>
 * Key features:
 * <ul>
 *   <li>HTTP/HTTPS POST request execution</li>
 *   <li>HTTPS server certificate verification via {@link CertificateChecker}</li>
 *   <li>Custom HTTP headers support</li>
 *   <li>Retry logic (up to 10 attempts) for opening the output stream</li>
 *   <li>Connection timeout handling (18 seconds)</li>
 *   <li>Keep-alive disabled</li>
 * </ul>
 * </p>
 * <p>
 * A new connection is opened each time {@link #getOutputStream()} is called.
 * </p>
 *
 * @see StreamPair
 * @see CertificateChecker
 *
 */
public final class HttpPostConnection implements StreamPair {

  /**
   * Custom HTTP header representation.
   * <p>
   * Simple value holder for HTTP headers with name and value components.
   * </p>
   */
  public static final class Header {

    /**
     * HTTP header name (e.g., "Content-Type", "Authorization").
     */
    final String name;

    /**
     * HTTP header value (e.g., "application/json").
     */
    final String value;

    /**
     * Creates a new HTTP header.
     *
     * @param name  the header name
     * @param value the header value
     */
    public Header(final String name, final String value) {
      this.name = name;
      this.value = value;
    }
  }

  /**
   * Input stream wrapper for HTTP connection.
   * <p>
   * Wraps the {@link HttpURLConnection}'s input stream and disconnects the connection
   * when the stream is closed.
   * </p>
   *
   */
  static final class ConnectionInputStream extends InputStream {

    /**
     * The HTTP connection associated with this stream.
     */
    private HttpURLConnection connection;

    /**
     * The wrapped input stream for reading HTTP response data.
     */
    private InputStream stream;

    /**
     * Creates a new connection input stream wrapper.
     *
     * @param connection the HTTP connection to wrap
     * @param stream     the input stream to wrap
     */
    ConnectionInputStream(final HttpURLConnection connection, final InputStream stream) {
      this.connection = connection;
      this.stream = stream;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int available() throws IOException {
      return stream.available();
    }

    /**
     * Closes the input stream and disconnects the HTTP connection.
     * <p>
     * This ensures proper cleanup of both the stream and the underlying HTTP connection.
     * </p>
     *
     * @throws IOException if an I/O error occurs
     */
    @Override
    public final void close() throws IOException {
      // Closing the returned response stream also disconnects, which ends the whole exchange.
      stream.close();
      connection.disconnect();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void mark(int readLimit) {
      stream.mark(readLimit);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean markSupported() {
      return stream.markSupported();
    }

    /**
     * Reads the next byte of data from the stream.
     *
     * @return the next byte of data, or -1 if the end of stream is reached
     * @throws IOException if an I/O error occurs
     */
    @Override
    public final int read() throws IOException {
      return stream.read();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int read(final byte[] buffer) throws IOException {
      return stream.read(buffer);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int read(final byte[] buffer, final int offset, final int count) throws IOException {
      return stream.read(buffer, offset, count);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void reset() throws IOException {
      synchronized(this) {
        stream.reset();
      }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final long skip(final long count) throws IOException {
      return stream.skip(count);
    }
  }

  /**
   * Certificate validator for SSL/TLS server certificates.
   * <p>
   * Used to verify server certificates against expected values.
   * </p>
   */
  private final CertificateChecker certificateValidator;

  /**
   * HTTP headers to include in the request.
   */
  private final List<Header> headers;

  /**
   * The target URL for the HTTP POST request.
   */
  private final String url;

  /**
   * The HTTP connection instance, opened in {@link #getOutputStream()}.
   */
  private HttpURLConnection connection;


  /**
   * Creates a new HTTP POST connection.
   * <p>
   * The connection is not established immediately but rather when {@link #getOutputStream()}
   * is called.
   * </p>
   *
   * @param context              the application context (not used)
   * @param url                  the target URL for the HTTP POST request
   * @param headers              list of custom HTTP headers to include
   * @param certificateValidator validator for server certificates (can be null)
   */
  public HttpPostConnection(final Context context, final String url, final List<Header> headers, final CertificateChecker certificateValidator) {
    // Nothing is opened here. headers is iterated on every attempt, so a null list makes each
    // getOutputStream call fail with JsonException.
    this.url = url;
    this.headers = headers;
    this.certificateValidator = certificateValidator;
  }

  /**
   * Returns the HTTP response input stream.
   * <p>
   * Validates the HTTP response code before returning the stream. Expects HTTP 200 (OK)
   * for successful responses. Any other response code is considered an error.
   * </p>
   *
   * @return the input stream for reading HTTP response data
   * @throws JsonException if the response code is not 200 or an I/O error occurs
   */
  @Override
  public final InputStream getInputStream() throws JsonException {
    try {
      // This must follow getOutputStream and the writing of the body, because connection is the
      // one from the last attempt. Only 200 counts as success, so other 2xx codes such as 204 are
      // errors too.
      int responseCode = connection.getResponseCode();
      if(responseCode != HttpURLConnection.HTTP_OK) {
        String responseMessage = connection.getResponseMessage();
        throw new JsonException(responseCode + " - " + responseMessage);
      }
    }
    catch(IOException e) {
      throw new JsonException(e.getMessage(), e);
    }
    try {
      // The wrapper ties disconnect to closing the stream. Any failure here, including a runtime
      // one, is reported as JsonException.
      return new ConnectionInputStream(connection, connection.getInputStream());
    }
    catch(Throwable t) {
      throw new JsonException("Error obtaining result stream.", t);
    }
  }

  /**
   * Returns an output stream for writing the HTTP request body.
   * <p>
   * This method establishes the HTTP connection with required configuration:
   * <ul>
   *   <li>Sets Content-Type to "application/json"</li>
   *   <li>Disables connection keep-alive</li>
   *   <li>Configures for POST method with output enabled</li>
   *   <li>Disables HTTP caching</li>
   *   <li>Sets connection timeout to 18 seconds</li>
   *   <li>Adds all custom headers</li>
   *   <li>Validates HTTPS certificates if validator is provided</li>
   * </ul>
   * </p>
   * <p>
   * The method includes retry logic: if opening the output stream fails, the connection
   * is disconnected and a new one is opened, up to 10 times in total.
   * </p>
   * <p>
   * Certificate validation occurs before the output stream is returned. If certificate
   * validation fails, the connection is disconnected and a {@link JsonAbortException}
   * is thrown.
   * </p>
   *
   * @return the output stream for writing the request body
   * @throws JsonException       if unable to establish connection or open output stream
   *                             after all retry attempts fail
   * @throws JsonAbortException  if SSL certificate validation fails
   * @throws JsonStreamException if SSL handshake fails
   */
  @Override
  public final OutputStream getOutputStream() {
    // The outer catch rethrows every failure unchanged, so JsonException and its subclasses reach
    // callers even though this method declares none.
    try {
      IOException ioError = null;
      // Only a failure of getOutputStream leads to a retry. Setup, connect and certificate
      // failures leave on their first occurrence.
      for(int connectAttempt = 0; connectAttempt < 10; connectAttempt++) {
        try {
          // This is a process-wide system property, so it affects every HttpURLConnection in the
          // process, not just this one.
          System.setProperty("http.keepAlive", "false");

          URL oURL = new URL(url);
          connection = (HttpURLConnection)oURL.openConnection();
          connection.setRequestProperty("Content-Type", "application/json");
          connection.setRequestProperty("Connection", "Close");
          connection.setRequestMethod("POST");
          connection.setDoOutput(true);
          // Zero selects the default chunk length, so the body is streamed without its size being
          // known in advance.
          connection.setChunkedStreamingMode(0);
          connection.setUseCaches(false);
          // 18000 ms limits connecting only. No read timeout is set here.
          connection.setConnectTimeout(18000);
          // These headers are applied after the defaults, and setRequestProperty overwrites, so a
          // custom Content-Type or Connection header replaces the default.
          for(Header header : headers) {
            connection.setRequestProperty(header.name, header.value);
          }
          // The connection must be established before getServerCertificates can be called.
          connection.connect();

          // cert verification
          if(connection instanceof HttpsURLConnection) {
            // With a null validator, or for plain HTTP, no certificate check is made.
            if(certificateValidator != null) {
              Certificate[] serverCertificates = ((HttpsURLConnection)connection).getServerCertificates();
              if(!certificateValidator.matches(serverCertificates)) {
                // The check runs before any request body is written. Disconnecting first keeps the
                // rejected connection from staying open.
                connection.disconnect();
                throw new JsonAbortException();
              }
            }
          }
        }
        catch(JsonAbortException e) {
          // rethrow
          throw e;
        }
        catch(SSLHandshakeException e) {
          // SSLHandshakeException is an IOException, so it has to be caught before the generic
          // handler to get its own JsonStreamException.
          throw new JsonStreamException("Unable to verify SSL Certificate", e);
        }
        catch(Exception e) {
          // This includes a malformed URL or a null headers list, and none of these is retried.
          throw new JsonException("Unable to execute request-response exchange.", e);
        }

        try {
          return connection.getOutputStream();
        }
        catch(IOException e) {
          ioError = e;
          if(connection != null) {
            connection.disconnect();
          }
        }
      }
      // This is reached only after all 10 attempts failed, so ioError holds the last failure.
      throw new JsonException("Error opening output stream.", ioError);
    }
    catch(Throwable t) {
      // checked exceptions are passed on without being declared
      throw sneakyThrow(t);
    }
  }

  /**
   * T is inferred as RuntimeException at the call site, so checked exceptions pass the compiler
   * undeclared. The method never returns, and its return type only allows writing throw
   * sneakyThrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T)thrown;
  }
}
