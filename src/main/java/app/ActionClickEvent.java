package app;

/** Posted when a modal item's action is clicked. */
public class ActionClickEvent {
    public final ActionItem action;

    public ActionClickEvent(ActionItem action) {
        this.action = action;
    }
}
