package o;

/** A controller whose state holds its current Result. */
public class Controller {
    public final State state;

    public Controller(State state) {
        this.state = state;
    }

    /** The state of a Controller. */
    public interface State {
        Result getResult();
    }
}
