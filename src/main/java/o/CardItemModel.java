package o;

/** The model of the card item layout's binding; the binding's base reads none of its members. */
public class CardItemModel {
}
