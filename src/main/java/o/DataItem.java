package o;

/** A named value's name or value (NamedValue prints it). */
public final class DataItem {
}
