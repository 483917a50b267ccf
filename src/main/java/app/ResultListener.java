/*
 * Callback that receives a single result value of the given type.
 */
package app;

public interface ResultListener<TResult> {
    void onResult(TResult result);
}
