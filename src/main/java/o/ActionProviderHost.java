package o;

/** Holds the menu item whose action view is expanded; o.CollapseActionTask collapses it. */
public class ActionProviderHost {
    public ItemHolder itemHolder;

    /** The expanded item, absent while none is expanded. */
    public static class ItemHolder {
        public CollapsibleItem menuItem;
    }
}
