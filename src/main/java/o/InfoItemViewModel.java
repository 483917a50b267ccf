package o;

/** The view model of an info item: a click on the item goes to it. */
public interface InfoItemViewModel {
    void onItemClick();
}
