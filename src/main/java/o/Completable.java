/*
 * Single-method interface reporting whether some piece of work has finished.
 */
package o;

public interface Completable {
    boolean isComplete();
}
