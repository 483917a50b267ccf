/*
 * Self-typed interface whose withValue returns the implementing type, so calls can chain.
 */
package core;

public interface Chainable<E, M extends Chainable<E, M>> {
    M withValue(E value);
}
