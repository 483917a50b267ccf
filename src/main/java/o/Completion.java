package o;

/** The completion of a dispatched request. */
public final class Completion {
    private Completion() {
    }

    /** Where a dispatched request's result goes. */
    public interface Source {
    }
}
