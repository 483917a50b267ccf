/*
 * Declares one write action that takes no arguments and returns nothing.
 */
package o;

public interface WriteTask {
    void write();
}
