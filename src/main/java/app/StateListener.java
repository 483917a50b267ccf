package app;

/**
 * Told when the lifecycle it follows is resumed, paused or unpaused.
 */
interface StateListener {
    void onResumed();

    void onPaused();

    void onUnpaused();
}
