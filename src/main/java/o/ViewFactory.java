/*
 * Abstract source of views looked up by id, with a readiness check, plus a deprecated static
 * helper that instantiates a Fragment from its class name.
 */
package o;

import android.content.Context;
import android.view.View;

public abstract class ViewFactory {
    public abstract View getView(int viewId);

    public abstract boolean isReady();

    /**
     * Passes null as the last argument to Fragment.instantiate.
     */
    @Deprecated
    public static androidx.fragment.app.Fragment create(Context context, String className) {
        return androidx.fragment.app.Fragment.instantiate(context, className, null);
    }
}
