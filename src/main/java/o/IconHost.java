package o;

/**
 * Owner of the handler that icon listeners are handed to (o.IconDispatchTask does it on its
 * thread). The handler may be unset.
 */
public class IconHost {
    public Handler handler;

    public interface Handler {
        void handle(IconListener listener);
    }
}
