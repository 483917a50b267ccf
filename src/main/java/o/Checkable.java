/*
 * Declares one query reporting whether an implementer is currently checked.
 */
package o;

public interface Checkable {
    boolean isChecked();
}
