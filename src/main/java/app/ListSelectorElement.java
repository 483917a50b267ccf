package app;

/** The list selector input's element (app.InputListSelectorBindingImpl shows its hint). */
public class ListSelectorElement extends InputElement {
}
