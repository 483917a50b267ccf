/*
 * Concrete StringWrapper that only passes its string to the superclass.
 */
package o;

public final class SimpleStringWrapper extends StringWrapper {
    public SimpleStringWrapper(String licence4) {
        super(licence4);
    }
}
