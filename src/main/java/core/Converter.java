/*
 * Converts values from A to B (forward) and back (backward).
 */
package core;

public interface Converter<A, B> {

    B forward(final A object);

    A backward(final B object);
}
