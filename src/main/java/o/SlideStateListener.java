package o;

/**
 * Told when a slide's state changes (another type than o.StateNotifier's Callback).
 */
public interface SlideStateListener {
    void onNotify();
}
