package app;

/**
 * An activity's delegate, whose state a CallbackCheck requires before its controller callback.
 */
public abstract class ActivityDelegate {
    public abstract Object getState();
}
