package app;

/** Binding types of app.OptionsHandler. */
public final class Binding {
    private Binding() {
    }

    /** What an app.OptionsHandler is bound to. */
    public interface Target {
    }
}
