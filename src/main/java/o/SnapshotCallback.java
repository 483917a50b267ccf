package o;

/**
 * Receives the outcome of a snapshot request; onError is told why it failed.
 */
public interface SnapshotCallback {
    void onError(Exception e);
}
