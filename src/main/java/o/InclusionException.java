/*
 * Unchecked exception whose message is optional and may be null, as the CheckForNull annotation
 * marks.
 */
package o;

import javax.annotation.CheckForNull;

public final class InclusionException extends RuntimeException {
    public InclusionException() {
    }

    public InclusionException(@CheckForNull String message) {
        super(message);
    }
}
