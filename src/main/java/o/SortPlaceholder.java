package o;

/** A sortable item that stands in for one not there yet: o.MethodProperty puts it after all others. */
public interface SortPlaceholder extends SortableItem {
}
