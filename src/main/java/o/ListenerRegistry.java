/*
 * Holds a volatile Context and a copy-on-write set of ContextListener instances, both publicly
 * reachable.
 */
package o;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public volatile Context context;
    public final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
}
