package app;

/** What a completed operation hands to OperationCallback.onCompleted. */
public class OperationResult {
}
