/*
 * Abstraction for anything that yields one long through getValue().
 */
package o;

public interface LongValue {
    long getValue();
}
