package app;

/** What a dialog click is handed to (app.TargetClickListener). */
public interface ClickTarget {
    void handleClick();

    static void handleClick(ClickTarget target) {
        target.handleClick();
    }
}
