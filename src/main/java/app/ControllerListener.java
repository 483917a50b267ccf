package app;

/** A listener that is added to and removed from an app.Controller. */
public interface ControllerListener {
}
