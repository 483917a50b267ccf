/*
 * Holds one Unwrapper in a final field set at construction.
 */
package o;

final class UnwrapperHolder {
    final Unwrapper unwrapper;

    UnwrapperHolder(Unwrapper unwrapper) {
        this.unwrapper = unwrapper;
    }
}
