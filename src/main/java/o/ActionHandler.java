package o;

/** Receives the action of an item screen's row when the row is clicked. */
public interface ActionHandler {
    void onAction(ItemScreen.Entry.Action action);

    /** Told of a click on an action item row, which carries no action of its own (o.ActionItemBindingImpl). */
    void onAction();
}
