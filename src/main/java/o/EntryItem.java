package o;

/** An item of an EntrySeparator. */
public final class EntryItem {
}
