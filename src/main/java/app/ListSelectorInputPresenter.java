package app;

/** The list selector input as its binding (app.InputListSelectorBindingImpl) reads it: the element it shows. */
public class ListSelectorInputPresenter {
    public final InputElement element;

    public ListSelectorInputPresenter(InputElement element) {
        this.element = element;
    }
}
