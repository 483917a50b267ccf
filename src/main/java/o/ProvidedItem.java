package o;

/** An item that an o.ItemProvider provides. */
public interface ProvidedItem {
}
