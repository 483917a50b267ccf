/*
 * A single yes-or-no check that implementers answer through isMet.
 */
package o;

public interface Condition {
    boolean isMet();
}
