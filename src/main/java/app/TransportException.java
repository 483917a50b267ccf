package app;

/**
 * A failure of the request/response streams of the "2.0" JSON-RPC calls (connection, stream, JSON
 * reading or writing). code tells the connection failures apart (3 no network, 4 request stream,
 * 5 response stream, 6 HTTP status, 7 exchange); 0 when none is given.
 */
public class TransportException extends Exception {
    public final int code;

    public TransportException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public TransportException(int code, String message) {
        this(code, message, null);
    }

    public TransportException(String message, Throwable cause) {
        this(0, message, cause);
    }

    public TransportException(String message) {
        this(0, message, null);
    }
}
