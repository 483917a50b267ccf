package o;

/** The view model of a two-option item: each option's click goes to it. */
public interface ItemViewModel {
    void onFirstOptionClick();

    void onSecondOptionClick();
}
