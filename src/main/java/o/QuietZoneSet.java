package o;

/** The model the quiet-zone layout's binding takes; the binding's base reads none of its members. */
public class QuietZoneSet {
}
