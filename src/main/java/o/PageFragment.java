package o;

/** A page of the pinned layout: its style (a BackgroundStyle) colours the layout's root. */
public class PageFragment {
    public Object style;
}
