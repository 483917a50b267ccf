package o;

/** The data of the radio row layout's binding; the binding's base reads none of its members. */
public class RowData {
}
