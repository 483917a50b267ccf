/*
 * Declares a single action with no arguments and no result, run through perform.
 */
package o;

public interface Performable {
    void perform();
}
