package hr.telleza.android.crypto;

/**
 * All request errors
 */
public interface RequestErrors {

    /**
     * Exception that occurs when a request fails with a set error code and message
     */
    final class RequestException extends Exception {

        /**
         * Defaults to 1000 for the two constructors that take no code. Only the (Integer, String)
         * constructor replaces it, and it may replace it with null.
         */
        private Integer errorCode = 1000;
        /**
         * Kept beside the superclass message so getMessage returns exactly the text passed in.
         */
        private String message;

        /**
         * Get error message
         * @return message
         */
        @Override
        public final String getMessage() {
            return message;
        }

        /**
         * Get error code
         * @return error code
         */
        public final Integer getErrorCode() {
            return errorCode;
        }

        /**
         * Construct a new RequestException with the specified detail message and cause.
         * @param detailMessage
         *            the detail message for this exception.
         * @param throwable
         *            the cause of this exception.
         */
        public RequestException(String detailMessage, Throwable throwable) {
            // The cause goes to the superclass; the error code stays 1000.
            super(detailMessage, throwable);
            this.message = detailMessage;
        }

        /**
         * Construct a new RequestException with the specified detail message.
         * @param detailMessage
         *            the detail message for this exception.
         */
        public RequestException(String detailMessage) {
            super(detailMessage);
            this.message = detailMessage;
        }

        /**
         * Constructs a new RequestException with the specified detail message and errorCode.
         *
         * @param errorCode the error code for this exception.
         * @param message the detail message for this exception.
         */
        public RequestException(Integer errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
            this.message = message;
        }

    }

}
