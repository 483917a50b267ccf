package o;

/** The model of the new contact data form (o.PhoneInputBinding's variable): the option toggle's changes and the action button's clicks go to it. */
public interface UserMetadata {
    void onCheckedChanged(boolean checked);

    void onButtonClick();
}
