package o;

/** The view model of a bank card picker item: a click on the card goes to it. */
public interface CardViewModel {
    void onCardClick();
}
