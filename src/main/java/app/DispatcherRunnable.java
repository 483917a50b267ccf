/*
 * Defers handing the stored listener to the stored dispatcher's notifier until whatever holds this
 * runnable calls run.
 */
package app;

public final class DispatcherRunnable implements Runnable {
    public final Dispatcher dispatcher;
    public final Dispatcher.Listener listener;
    
    @Override
    public final void run() {
        dispatcher.notifier.deliver(listener);
    }
    
    public DispatcherRunnable(Dispatcher dispatcher, Dispatcher.Listener listener) {
        this.dispatcher = dispatcher;
        this.listener = listener;
    }
}
