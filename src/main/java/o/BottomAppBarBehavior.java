/*
 * Callback interface whose implementations receive a Callback through onEvent.
 */
package o;

public interface BottomAppBarBehavior {
    void onEvent(Callback callback);
}
