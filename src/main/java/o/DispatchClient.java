package o;

/** The client a RequestDispatcher dispatches for. */
public interface DispatchClient {
}
