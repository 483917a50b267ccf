/*
 * Contract for a bindable handler that takes Options, reports readiness and binding state, and
 * toggles active and visible flags.
 */
package app;

interface OptionsHandler {
    boolean isReady();

    boolean handle(Options options);

    void setActive(boolean z);

    void bind(Binding.Target target);

    boolean isBound();

    Options getOptions();

    void setVisible(boolean z);
}
