package app;

/** The state of the tabbed fragment layout's binding; the binding's base reads none of its members. */
public class ViewState {
}
