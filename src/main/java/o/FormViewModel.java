package o;

/** The view model of a form layout: the form's submit click goes to it. */
public interface FormViewModel {
    void onSubmitClick();
}
