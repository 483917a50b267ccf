package o;

/** A menu item whose action view can be collapsed (o.CollapseActionTask). */
public interface CollapsibleItem {
    boolean collapseActionView();
}
