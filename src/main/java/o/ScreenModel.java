package o;

/** The view model a screen layout's binding ({@link BaseViewBinding}) is bound to. */
public interface ScreenModel {
}
