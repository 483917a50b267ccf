/*
 * Static helpers that each construct one Android platform builder from the given arguments and
 * return it unconfigured, leaving every setter to the caller.
 */
package o;

import android.content.ClipData;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.ContentInfo;
import android.view.WindowInsets;

public final class PlatformBuilders {


    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        PrecomputedText.Params.Builder builder;
        builder = new PrecomputedText.Params.Builder(textPaint);
        return builder;
    }

    /**
     * clip and source go straight to the ContentInfo.Builder constructor with no checks here.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        ContentInfo.Builder builder;
        builder = new ContentInfo.Builder(clip, source);
        return builder;
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        WindowInsets.Builder builder;
        builder = new WindowInsets.Builder();
        return builder;
    }

    /**
     * Starts from the values of the given insets instead of an empty builder.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        WindowInsets.Builder builder;
        builder = new WindowInsets.Builder(insets);
        return builder;
    }
}
