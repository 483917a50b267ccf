/*
 * Implemented by objects that expose an OwnedState through getState.
 */
package o;

public interface StateOwner {
    OwnedState getState();
}
