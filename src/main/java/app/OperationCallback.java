/*
 * Callback for an operation's outcome; every handler does nothing by default.
 */
package app;

public abstract class OperationCallback {
    public void onCancelled() {
    }

    public void onFailed(OperationFailure failure) {
    }

    public void onCompleted(OperationResult result) {
    }
}
