/*
 * Dispatcher contract that passes a client and a completion source to dispatch.
 */
package o;

public interface RequestDispatcher extends DispatcherBase {
    void dispatch(DispatchClient client, Completion.Source source);
}
