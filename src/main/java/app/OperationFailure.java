/*
 * Carries why an operation failed; ERROR is the only reason.
 */
package app;

public final class OperationFailure {
    public final Reason reason;

    public OperationFailure(Reason reason) {
        this.reason = reason;
    }

    public enum Reason {
        ERROR
    }
}
