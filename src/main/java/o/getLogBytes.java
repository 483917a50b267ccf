/*
 * Extends ActionClickHandler with a single no-argument perform callback.
 */
package o;

public interface getLogBytes extends ActionClickHandler {
    void perform();
}
