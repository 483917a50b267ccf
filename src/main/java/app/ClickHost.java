package app;

/**
 * Takes the click that ClickHostListener passes on.
 */
public interface ClickHost {
    void handleClick();

    static void handleClick(ClickHost host) {
        host.handleClick();
    }
}
