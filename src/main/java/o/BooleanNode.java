/*
 * Callable that, each time it is called, wraps the stored context and name in a MetadataFilter and
 * returns a new MetadataCall labelled "internal.appMetadata".
 */
package o;

import java.util.concurrent.Callable;

public final class BooleanNode implements Callable {
    public final ContextNode context;
    public final String name;

    @Override
    public final Object call() {
        return new MetadataCall("internal.appMetadata", new MetadataFilter(this.context, this.name));
    }

    public BooleanNode(ContextNode context, String name) {
        this.context = context;
        this.name = name;
    }
}
