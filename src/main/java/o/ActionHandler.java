package o;

/** Receives the action of an item screen's row when the row is clicked. */
public interface ActionHandler {
    void onAction(ItemScreen.Entry.Action action);
}
