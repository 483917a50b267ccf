/*
 * Dispatcher handler that ignores the dispatched event and calls ActionRunner.run() each time.
 */
package o;

public final class ActionDispatcher implements Dispatcher.Handler {
    @Override
    public final void handle(DispatchEvent ebill) {
        ActionRunner.run();
    }
}
