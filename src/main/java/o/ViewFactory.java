package o;

import android.content.Context;
import android.view.View;

public abstract class ViewFactory {
    public abstract View getView(int viewId);

    public abstract boolean isReady();

    /**
     * Passes null as the last argument to ActivityHolder.instantiate.
     */
    @Deprecated
    public static ActivityHolder create(Context context, String className) {
        return ActivityHolder.instantiate(context, className, null);
    }
}
