package common;

/**
 * A failure of the token's cryptography, identified by a numeric code.
 */
public class CryptoException extends Exception {
    private final int code;

    public CryptoException(int code) {
        super("crypto error " + code);
        this.code = code;
    }

    public CryptoException(int code, Throwable cause) {
        super("crypto error " + code, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
