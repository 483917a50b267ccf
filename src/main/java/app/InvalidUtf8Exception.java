package app;

import java.io.IOException;

/**
 * Thrown when bytes read as UTF-8 are not a valid UTF-8 sequence.
 */
final class InvalidUtf8Exception extends IOException {
    private InvalidUtf8Exception(String message) {
        super(message);
    }

    static InvalidUtf8Exception create() {
        return new InvalidUtf8Exception("Protocol message had invalid UTF-8.");
    }
}
