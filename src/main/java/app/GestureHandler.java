package app;

/** Handles the gestures of a view. */
public interface GestureHandler {
    void onGesture(Gesture gesture);
}
