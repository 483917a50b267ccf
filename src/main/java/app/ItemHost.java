package app;

/**
 * Takes the item click that ItemClickListener passes on.
 */
public interface ItemHost {
    void onItemClick();

    static void onItemClick(ItemHost host) {
        host.onItemClick();
    }
}
