/*
 * Supplies the current time as a long through one method.
 */
package o;

public interface TimeSource {
    long currentTime();
}
