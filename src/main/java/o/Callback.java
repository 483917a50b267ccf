/*
 * Callback with one method that receives a CallbackResult through accept.
 */
package o;

public interface Callback {
    void accept(CallbackResult result);
}
