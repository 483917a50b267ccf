/*
 * Exposes a set of string keys and loads a LifecycleControllerDevice per id, throwing
 * isInBackStack on failure; the nested Factory builds instances from a Context.
 */
package o;

import android.content.Context;

import java.util.Set;

public interface LiveDataLifecycleBoundObserver 
{
    performViewCreated getViewCreated();
    
    Object getValue();
    
    Set<String> getKeys();
    
    LifecycleControllerDevice load(final String id) throws isInBackStack;
    
    public interface Factory
    {
        LiveDataLifecycleBoundObserver create(final Context context, final ReflectiveGenericLifecycleObserver observer, final isHidden state) throws onPrepareOptionsMenu;
    }
}
