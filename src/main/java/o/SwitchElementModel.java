package o;

/** The element of a switch item: the switch's state and the action button's click go to it. */
public interface SwitchElementModel {
    void setChecked(boolean checked);

    void onActionClick();
}
