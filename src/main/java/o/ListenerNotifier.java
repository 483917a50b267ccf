/*
 * A Runnable that walks a set of registered listeners in insertion order and asks each listener's
 * registry to notify it. The set is the one passed in, so changing it while run iterates makes the
 * iterator throw.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ListenerNotifier implements Runnable {
    public final LinkedHashSet listeners;

    public ListenerNotifier(LinkedHashSet linkedHashSet) {
        this.listeners = linkedHashSet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinkedHashSet linkedHashSet = this.listeners;
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            RegisteredListener listener = (RegisteredListener) it.next();
            listener.getRegistry().notifyListener(listener);
        }
    }
}
