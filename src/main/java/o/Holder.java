/*
 * Wraps one final value together with a mutable visible flag that starts false.
 */
package o;

public final class Holder<T> {
    public final T value;
    public boolean visible;

    public Holder(T value) {
        this.value = value;
    }
}
