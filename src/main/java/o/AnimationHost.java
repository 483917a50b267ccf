package o;

/**
 * Holds the listener that AnimatorRunnable hands the previous and the current entry to.
 */
public class AnimationHost {
    public Listener listener;

    public interface Listener {
        void handlePrevious(Entry previous);

        void handleCurrent(Entry current);
    }

    public static class Entry {
    }
}
