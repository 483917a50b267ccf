package app;

/** A tree that can be switched on and off (app.TreeToggleListener switches it off). */
public interface ToggleTree {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
