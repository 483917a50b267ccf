package o;

/** The view-model variable of the item bindings; a click on the title goes to it. */
public interface ViewModel {
    void onTitleClicked();
}
