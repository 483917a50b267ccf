package app;

/** A screen told of clicks on its views (app.ClickableScreenClickListener). */
public interface ClickableScreen {
    void onClick();

    static void onViewClicked(ClickableScreen screen) {
        screen.onClick();
    }
}
