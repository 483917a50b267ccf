package app;

import android.widget.CompoundButton;

/** The view model of the two-option layout: the options' clicks and checks and the action button's click go to it. */
public interface OptionsViewModel {
    void onFirstOptionClick();

    void onSecondOptionClick();

    void onActionClick();

    void onOptionCheckedChanged(CompoundButton button, boolean isChecked);
}
