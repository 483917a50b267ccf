package o;

/** The item of the list screen layout's binding; the binding's base reads none of its members. */
public class ListScreenModel {
}
