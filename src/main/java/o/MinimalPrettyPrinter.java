/*
 * Holds asset state for drawing: font caches keyed by FontKey and by name, ".ttf" as the default
 * font extension, an image asset delegate, and an AssetManager taken from the host View's context.
 */
package o;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class MinimalPrettyPrinter {
    public final AssetManager assets;
    public final FontKey<String> fontKey;
    public final Map<FontKey<String>, Typeface> fontsByKey;
    public final Map<String, Typeface> fontsByName;
    public String extension;
    public ImageAssetDelegate imageAssetDelegate;

    public MinimalPrettyPrinter(final Drawable.Callback callback, final ImageAssetDelegate imageAssetDelegate) {
        this.fontKey = new FontKey<String>();
        this.fontsByKey = new HashMap<FontKey<String>, Typeface>();
        this.fontsByName = new HashMap<String, Typeface>();
        this.extension = ".ttf";
        this.imageAssetDelegate = imageAssetDelegate;
        // Assets are reached only through a View's context. Any other callback, including null,
        // logs a warning and leaves assets null, so code reading assets must handle null.
        if (callback instanceof View) {
            this.assets = ((View) callback).getContext().getAssets();
            return;
        }
        Logger.warn("LottieDrawable must be inside of a view for images to work.");
        this.assets = null;
    }
}
