/*
 * Defines the fixed status codes with their messages and the HTTP endpoints, each with a path and
 * method, that the client's API layer refers to. Each enum constant carries its values through a
 * private constructor into public fields, so callers read them directly.
 */
package o;

public final class ApiConstants {

    public enum StatusCode {
        SUCCESS(200, "Success"),
        GENERIC_ERROR_MESSAGE(1000, "Something went wrong while processing your request"),
        STATUS_NOT_AVAILABLE(1001, "Status is not available"),
        INVALID_JSON(1001, "Invalid JSON"),
        NONCE_NOT_AVAILABLE(1002, "Nonce is not available is JSON response");

        public int code;
        public String message;

        private StatusCode(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    public enum Endpoint {
        GET_NONCE(1, "/getNonce", "POST"),
        VALIDATE_SAFETYNET_RESPONSE(2, "/validateSafetyNetResponse", "POST"),
        /**
         * INVALID has code -1 and null path and method, so any caller that reads path or
         * httpMethod from it must handle null.
         */
        INVALID(-1, null, null);
        
        private int code;
        public String httpMethod;
        public String path;

        private Endpoint(int code, String path, String method) {
            this.code = code;
            this.path = path;
            this.httpMethod = method;
        }
    }
}
