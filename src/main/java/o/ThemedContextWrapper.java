/*
 * Context wrapper that supplies its own Theme and Resources. getTheme and setTheme use the held
 * theme when one exists and otherwise defer to the base context. getResources and getAssets use
 * the held Resources. The constructor wraps no base context, and the static wrap returns its
 * argument unchanged.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ThemedContextWrapper extends ContextWrapper {
    private static final Object LOCK = new Object();
    private Resources.Theme theme;
    private Resources resources;

    @Override // android.content.ContextWrapper, android.content.Context
    public final Resources.Theme getTheme() {
        Resources.Theme theme = this.theme;
        if (theme == null) {
            return super.getTheme();
        }
        return theme;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final void setTheme(int i) {
        Resources.Theme theme = this.theme;
        if (theme == null) {
            super.setTheme(i);
        } else {
            // Passing true as the force flag lets the style override attributes already set on the
            // held theme.
            theme.applyStyle(i, true);
        }
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Resources getResources() {
        return this.resources;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final AssetManager getAssets() {
        // Assets come from the held Resources, not from the base context.
        return this.resources.getAssets();
    }

    public static Context wrap(Context context) {
        return context;
    }

    protected ThemedContextWrapper() {
        super(null);
    }
}
