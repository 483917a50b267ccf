/*
 * Loads a drawable resource through AppCompat, first wrapping the target context in the given
 * theme if there is one. If AppCompat classes are missing or the resource is not found, it falls
 * back to ResourcesCompat. That fallback uses the given theme, or the target context's own theme
 * when none was passed.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    private static volatile boolean frameworkLoadingEnabled = true;

    public static Drawable loadDrawable(Context context, Context targetContext, int resId, Resources.Theme theme) {
        try {
            if (frameworkLoadingEnabled) {
                Context themedContext;
                if (theme != null) {
                    themedContext = new ContextThemeWrapper(targetContext, theme);
                } else {
                    themedContext = targetContext;
                }
                return AppCompatResources.getDrawable(themedContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            // Once AppCompat classes fail to load, every later call skips straight to the
            // ResourcesCompat path. The flag is volatile so other threads see the change.
            frameworkLoadingEnabled = false;
        } catch (IllegalStateException e) {
            // The exception is absorbed only when the target context belongs to another package,
            // in which case ContextCompat loads the drawable. Otherwise it is rethrown.
            if (!context.getPackageName().equals(targetContext.getPackageName())) {
                return ContextCompat.getDrawable(targetContext, resId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // Falls back to loading through the resources below.
        }
        // A null theme means this fallback uses the target context's own theme.
        if (theme == null) {
            theme = targetContext.getTheme();
        }
        return ResourcesCompat.getDrawable(targetContext.getResources(), resId, theme);
    }
}
