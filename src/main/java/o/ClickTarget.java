package o;

/** What a view click is handed to (o.AnalyticsConnectorRegistrar). */
public interface ClickTarget {
    void handleClick();

    static void handleClick(ClickTarget target) {
        target.handleClick();
    }
}
