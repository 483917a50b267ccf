package o;

/** The items model of the recycler layout's binding; the binding's base reads none of its members. */
public class ListModel {
}
