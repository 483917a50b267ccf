/*
 * Extends hasOptionsMenu with executor-bound callback registration, a tag, a config, a defaults
 * variant and size lists looked up by an integer format.
 */
package o;

import android.util.Size;

import java.util.List;
import java.util.concurrent.Executor;

public interface LifecycleCoroutineScopeImpl extends hasOptionsMenu
{
    /**
     * The callback runs on the given executor; unregister removes it when passed the same
     * FragmentContainerView instance.
     */
    void register(final Executor executor, final FragmentContainerView callback);
    
    void unregister(final FragmentContainerView callback);
    
    String getTag();
    
    LifecycleCoroutineScopeImpl withDefaults();
    
    setCoveredFadeColor getConfig();
    
    List<Size> getOutputSizes(final int format);
    
    List<Size> getSupportedSizes(final int format);
}
