package app;

/** The handler of the PIN setup screen: the two switches' changes and the action button's click go to it. */
public interface PinSetupHandler {
    void onFirstToggleChanged(boolean checked);

    void onSecondToggleChanged(boolean checked);

    void onActionClicked();
}
