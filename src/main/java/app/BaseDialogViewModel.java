package app;

/** The view model of a dialog: the dialog's close button (and a confirmed choice) close it. */
public abstract class BaseDialogViewModel {
    public abstract void close();
}
