/*
 * Checked exception that only wraps a cause throwable.
 */
package o;

public final class SetterlessProperty extends Exception {
    public SetterlessProperty(Throwable cause) {
        super(cause);
    }
}
