package app;

/** What the exit-info view's listeners of an {@link ExitInfoScreen} run. */
public final class ExitInfoHelper {
    private ExitInfoHelper() {}

    /** A click on the exit-info view hands its screen to the exit callback. */
    public static void onViewClicked(ExitInfoScreen screen, ExitCallback callback) {
        callback.onExit(screen);
    }
}
