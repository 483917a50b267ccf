package o;

/** Dispatches requests through its helper (o.RequestHelper runs one dispatch). */
public class Controller {
    private final Helper helper;

    public Controller(Helper helper) {
        this.helper = helper;
    }

    static Helper getHelper(Controller controller) {
        return controller.helper;
    }

    /** Reads or writes a request, after cancelling the work still pending. */
    public interface Helper {
        void cancelPending();

        void read(Request request);

        void write(Request request);
    }
}
