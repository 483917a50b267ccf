/*
 * Reports either a string on success or the Throwable on failure.
 */
package app;

public interface ResultCallback {
    void onSuccess(String request);

    void onFailure(Throwable error);
}
