package o;

/**
 * Dispatches requests through its helper (o.RequestHelper runs one dispatch), or holds the state whose current Result
 * its callers read.
 */
public class Controller {
    private final Helper helper;
    public final State state;

    public Controller(Helper helper) {
        this.helper = helper;
        this.state = null;
    }

    public Controller(State state) {
        this.helper = null;
        this.state = state;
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

    /** The state of a Controller. */
    public interface State {
        Result getResult();
    }
}
