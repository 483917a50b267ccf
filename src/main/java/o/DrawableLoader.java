package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    /**
     * Volatile and never reset. After one NoClassDefFoundError, every later call in the process
     * goes straight to the resources path.
     */
    private static volatile boolean frameworkLoadingEnabled = true;

    public static Drawable loadDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
        try {
            if (frameworkLoadingEnabled) {
                Context themedContext;
                if (theme != null) {
                    themedContext = new ThemedContextWrapper(targetContext, theme);
                } else {
                    themedContext = targetContext;
                }
                return ThemedDrawables.getDrawable(themedContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            frameworkLoadingEnabled = false;
        } catch (IllegalStateException e) {
            if (!context.getPackageName().equals(targetContext.getPackageName())) {
                return ContextDrawables.getDrawable(targetContext, resId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // Falls back to loading through the resources below.
        }
        // The resources path needs a theme, so the target context's own theme is used when none is
        // given.
        if (theme == null) {
            theme = targetContext.getTheme();
        }
        return CompatResources.getDrawable(targetContext.getResources(), resId, theme);
    }
}
