/*
 * IOException for a CodedOutputStream that ran out of room in a flat byte array; the constructors
 * can append a message detail and attach a cause.
 */
package o;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    OutOfSpaceException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }

    public OutOfSpaceException(String message, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message)), cause);
    }

    OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}
