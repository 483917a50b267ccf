package o;

/**
 * What a screen's action button calls (the SMS code screen's view model, the token status screen): onActionClick.
 */
public interface ActionClickHandler {
    void onActionClick();
}
