package o;

/** The item of the four-label layout's binding; the binding's base reads none of its members. */
public class ItemData {
}
