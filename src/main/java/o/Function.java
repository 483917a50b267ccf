/*
 * A single-method callback that maps an input value to an output value.
 */
package o;

public interface Function<I, O> {
    O apply(I input);
}
