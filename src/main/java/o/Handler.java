package o;

/** The model of the input row binding (o.InputContainerRowBindingImpl): what its primary and secondary views do when clicked. */
public interface Handler {
    void onPrimaryClick();

    void onSecondaryClick();
}
