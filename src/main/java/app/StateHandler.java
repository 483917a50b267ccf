/*
 * Base for handlers that take a state value of type S.
 */
package app;

public abstract class StateHandler<S> {
    public abstract void handle(S state);
}
