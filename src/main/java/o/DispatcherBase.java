package o;

/** The base type of a RequestDispatcher. */
public interface DispatcherBase {
}
