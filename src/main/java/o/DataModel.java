package o;

/** The model of the card layout's binding; the binding's base reads none of its members. */
public class DataModel {
}
