package app;

public final class DispatchRunnable
    implements Runnable
{
    final DispatchHost host;

    private EventDispatcher.PendingEvent holder;

    public final RequestListener  listener;
    public final PendingRequest  owner;

    public final void run()
    {
        if (holder != null) {
            EventDispatcher.PendingEvent pending = this.holder;
            pending.event.getAction();
            pending.owner.callback.onResult((Object)null);
            return;
        }
        if (owner != null) {
            // Defers dispatching the listener through the owning request's dispatcher until run()
            // is called, on whichever thread calls it.
            owner.dispatcher
                    .dispatch(listener);
            return;
        }

        DispatchHost.callbackOf(host).prepare();

        // prepare() always runs first. A null source routes to handleUnset instead of handle.
        if (node.source.get() == null) {
            DispatchHost.callbackOf(host).handleUnset(node, builder);
            return;
        }

        DispatchHost.callbackOf(host).handle(node, builder);
    }

    final DispatchNode node;
    final NodeBuilder builder;

    DispatchRunnable(DispatchHost host, DispatchNode node, NodeBuilder builder)
    {
        this.host = host;
        this.node = node;
        this.builder = builder;
        this.listener = null;
        this.owner = null;
    }

    public DispatchRunnable(EventDispatcher.PendingEvent holder) {
        this.holder = holder;
        this.host = null;
        this.node = null;
        this.builder = null;
        this.listener = null;
        this.owner = null;
    }

    public DispatchRunnable(PendingRequest request,
                                                              RequestListener requestListener) {

        super();
        owner = request;
        listener = requestListener;
        this.host = null;
        this.node = null;
        this.builder = null;
    }
}
