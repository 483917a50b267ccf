package app;

/** The one callback an app.Controller is given. */
public interface ControllerCallback {
}
