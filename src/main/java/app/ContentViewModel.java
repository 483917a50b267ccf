package app;

/** The view model of the content layout's binding; the binding's base reads none of its members. */
public class ContentViewModel {
}
