package o;

/** An item that o.MatcherGroup pairs with another item when both match. */
public interface ItemMatcher {
    boolean matches(ItemMatcher other);
}
