/*
 * Lets callers ask separately whether a result exists and whether it is ready.
 */
package o;

public interface Readiness {
    boolean hasResult();

    boolean isReady();
}
