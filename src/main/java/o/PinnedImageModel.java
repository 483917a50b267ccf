package o;

/**
 * The model of o.PinnedImageBindingImpl: its value ({@link #value}, a rawImageNativeGet with the
 * action and the title) and the events its clicks are posted on.
 */
public class PinnedImageModel {
    public Object value;
    public final Events events = new Events();

    /** The event channels of the model: the screen observes {@link #clicks}. */
    public static class Events {
        public final app.ModalActions.Events clicks = new app.ModalActions.Events();
    }
}
