/*
 * Runs one dispatch step for a node. It first has the host's callback prepare, then passes the
 * node and builder to handleUnset when the node's source holds null, or to handle otherwise.
 */
package app;

final class DispatchRunnable
    implements Runnable
{
    final DispatchHost host;

    public final void run()
    {
        DispatchHost.callbackOf(host).prepare();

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
    }
}
