package app;

/** The host of a dispatch step (app.DispatchRunnable): it hands out the callback that prepares the step and handles the node, set or unset. */
final class DispatchHost {
    Callback callback;

    static Callback callbackOf(DispatchHost host) {
        return host.callback;
    }

    interface Callback {
        void prepare();

        void handle(DispatchNode node, NodeBuilder builder);

        void handleUnset(DispatchNode node, NodeBuilder builder);
    }
}
