package o;

/** The model of the options card binding (o.OptionsCardBindingImpl): what its two click targets run. */
public interface OptionsCardModel {
    void onFirstActionClick();

    void onSecondActionClick();
}
