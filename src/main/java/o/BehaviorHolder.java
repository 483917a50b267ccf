/*
 * Abstract base that attaches and detaches a BehaviorTarget and exposes a BehaviorState.
 */
package o;

public abstract class BehaviorHolder {
    public abstract void attach(BehaviorTarget io);

    public abstract BehaviorState getState();

    public abstract void detach(BehaviorTarget io);
}
