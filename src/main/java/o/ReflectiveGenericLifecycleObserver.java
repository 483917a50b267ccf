/*
 * Subclasses supply an Executor and a Handler through these abstract getters.
 */
package o;

import android.os.Handler;

import java.util.concurrent.Executor;

public abstract class ReflectiveGenericLifecycleObserver {
    public abstract Executor getExecutor();

    public abstract Handler getMainHandler();
}
