/*
 * Holds one _findDescription reference, set once by the package-private constructor.
 */
package o;

public final class _removeNonVisible {
    public final _findDescription description;

    _removeNonVisible(_findDescription description) {
        this.description = description;
    }
}
