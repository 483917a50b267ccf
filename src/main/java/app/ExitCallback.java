package app;

/** Told when the exit-info view of an {@link ExitInfoScreen} is clicked (app.ExitInfoClickListener). */
public interface ExitCallback {
    void onExit(ExitInfoScreen screen);
}
