/*
 * Lazily creates one shared ContextHolder and returns it through a static entry point that
 * delegates to the INSTANCE singleton. Creation and reads both run under the instance lock, so
 * concurrent first calls still yield a single holder.
 */
package app;

import android.content.Context;

public final class ContextHolderProvider {
    public static final ContextHolderProvider INSTANCE = new ContextHolderProvider();
    private ContextHolder holder = null;

    public static ContextHolder get(Context context) {
        return INSTANCE.obtain(context);
    }

    // Created once, preferring the application context over the given one
    public final ContextHolder obtain(Context context) {
        ContextHolder contextHolder;
        synchronized (this) {
            // Once the holder exists, the context argument of later calls is ignored.
            if (this.holder == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                this.holder = new ContextHolder(context);
            }
            contextHolder = this.holder;
        }
        return contextHolder;
    }
}
