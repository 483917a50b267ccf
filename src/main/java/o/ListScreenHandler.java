package o;

/** The handler of the list screen layout's binding; the binding's base calls none of its members. */
public class ListScreenHandler {
}
