package o;

/**
 * Errors of the "2.0" JSON-RPC calls.
 */
public final class Rpc {
    private Rpc() {
    }

    /**
     * A failed call: the server's error (its code and message) or a local failure (no code, with
     * its cause).
     */
    public static class RpcException extends Exception {
        public final Integer code;

        public RpcException(Integer code, String message) {
            super(message);
            this.code = code;
        }

        public RpcException(String message, Throwable cause) {
            super(message, cause);
            this.code = null;
        }

        public RpcException(String message) {
            super(message);
            this.code = null;
        }
    }
}
