package o;

/**
 * The model of o.createHttpGetRequest: its value ({@link #write}, a rawImageNativeGet with the
 * action and the title) and the events its clicks are posted on.
 */
public class isProximityOn {
    public Object write;
    public final Events events = new Events();

    /** The event channels of the model: the screen observes {@link #read}. */
    public static class Events {
        public final app.ModalActions.Events read = new app.ModalActions.Events();
    }
}
