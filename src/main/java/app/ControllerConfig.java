package app;

/** The configuration of an app.Controller. */
public final class ControllerConfig {
    private ControllerConfig() {
    }

    /** The options an app.Controller applies. */
    public interface Options {
    }
}
