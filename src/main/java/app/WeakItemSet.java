/*
 * Lifecycle listener that relays onStart, onStop and onDestroy to each Glide Target in items. The
 * set is backed by a WeakHashMap, so it holds targets weakly, and a target can drop out once
 * nothing else references it.
 */
package app;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakItemSet
    implements LifecycleListener
{
    public final Set<Target<?>> items = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public void onDestroy()
    {
        Target target;
        // Each lifecycle callback is forwarded to every target in Util.getSnapshot(items), not the
        // live set.
        for(Iterator iterator = Util.getSnapshot(items).iterator(); iterator.hasNext(); target.onDestroy())
            target = (Target)iterator.next();

    }

    @Override
    public void onStop()
    {
        Target target;
        // Because the loop runs over a copy, a target that adds or removes entries in items during
        // its callback does not disturb the loop.
        for(Iterator iterator = Util.getSnapshot(items).iterator(); iterator.hasNext(); target.onStop())
            target = (Target)iterator.next();

    }

    @Override
    public void onStart()
    {
        Target target;
        for(Iterator iterator = Util.getSnapshot(items).iterator(); iterator.hasNext(); target.onStart())
            target = (Target)iterator.next();

    }
}
