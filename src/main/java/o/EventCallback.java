/*
 * Receives an event described by three string values in a fixed order.
 */
package o;

public interface EventCallback {
    void onEvent(String first, String second, String third);
}
