/*
 * Plain holder of mutable public handler references, including two separate writer slots, with no
 * behaviour of its own.
 */
package o;

public final class HandlerSet {
    public WriterHandler alternateWriter;
    public UnwrapHandler unwrapHandler;
    public ValueHandler valueHandler;
    public MapHandler mapHandler;
    public TreeHandler treeHandler;
    public ProviderHandler providerHandler;
    public RootHandler rootHandler;
    public ResolverHandler resolverHandler;
    public ReaderHandler readerHandler;
    public WriterHandler writer;
}
