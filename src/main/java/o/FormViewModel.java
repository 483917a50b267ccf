package o;

/** The view model of the radio item layout's binding; the binding's base reads none of its members. */
public class FormViewModel {
}
