package o;

/** The base of o.ItemList; the list uses nothing of it. */
public abstract class Element {
}
