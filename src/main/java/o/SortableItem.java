package o;

/** An item that o.MethodProperty orders: by its sort key, unless a ranker scores the pair. */
public interface SortableItem {
    String sortKey();
}
