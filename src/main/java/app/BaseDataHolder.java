package app;

/** Holds a screen's state and the events its binding posts for the screen to act on (the screen observes events). */
public abstract class BaseDataHolder {
    public final ModalActions.Events events = new ModalActions.Events();
}
