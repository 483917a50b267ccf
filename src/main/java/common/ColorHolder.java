/*
 * Wraps a single TypeSet in a holder whose public reference is fixed after construction.
 */
package common;

public final class ColorHolder {
    public final TypeSet color;

    public ColorHolder(TypeSet color) {
        this.color = color;
    }
}
