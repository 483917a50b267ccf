/*
 * Callback with one method for a failed result and one for a successful result.
 */
package o;

public interface OutcomeListener<V> {
    void onFailure(Throwable throwable);

    void onSuccess(V value);
}
