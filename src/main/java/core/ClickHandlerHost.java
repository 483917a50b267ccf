package core;

/**
 * Takes the item click that HostClickListener passes on.
 */
public interface ClickHandlerHost {
    void onItemClicked();

    static void onItemClicked(ClickHandlerHost host) {
        host.onItemClicked();
    }
}
