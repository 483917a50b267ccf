package o;

/**
 * An item of the lists LiveDataStore and DataRepository hold; its users call no members.
 */
public final class ListedItem {
}
