package o;

/**
 * A slide that applies its pending change, under its lock, once it is open.
 */
public final class SlideController {
    public final Object lock = new Object();
    public State state = State.CLOSED;
    public Object pending;
    private Object applied;

    public void apply(Object change) {
        applied = change;
    }

    public enum State {
        CLOSED,
        OPENED
    }
}
