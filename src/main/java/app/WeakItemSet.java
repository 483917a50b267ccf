package app;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakItemSet
    implements LifecycleCallbacks
{
    /**
     * Weak keys let targets that are no longer referenced elsewhere drop out without explicit
     * removal.
     */
    public final Set<TrackedTarget<?>> items = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onDestroy()
    {
        TrackedTarget target;
        // Each lifecycle callback is forwarded to every target in Snapshots.of(items), not the
        // live set.
        for(Iterator iterator = Snapshots.of(items).iterator(); iterator.hasNext(); target.onDestroy())
            target = (TrackedTarget)iterator.next();

    }

    @Override
    public void onStop()
    {
        TrackedTarget target;
        for(Iterator iterator = Snapshots.of(items).iterator(); iterator.hasNext(); target.onStop())
            target = (TrackedTarget)iterator.next();

    }

    @Override
    public void onStart()
    {
        TrackedTarget target;
        for(Iterator iterator = Snapshots.of(items).iterator(); iterator.hasNext(); target.onStart())
            target = (TrackedTarget)iterator.next();

    }
}
