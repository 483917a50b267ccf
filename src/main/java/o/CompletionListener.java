/*
 * Callback that receives a ResultTask once it completes.
 */
package o;

interface CompletionListener<TResult> {
    void onComplete(ResultTask task);
}
