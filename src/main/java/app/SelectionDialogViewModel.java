package app;

/** The view model of the selection dialog layout's binding; the binding's base reads none of its members. */
public class SelectionDialogViewModel {
}
