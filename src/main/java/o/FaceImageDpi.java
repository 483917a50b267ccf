/*
 * Immutable set of three colors, two pixel sizes and an icon resource id, read from the app's
 * resources through a Builder that takes a Context.
 */
package o;

import android.content.Context;

public final class FaceImageDpi {
    final int primaryColor;

    final int secondaryColor;

    final int tertiaryColor;

    final int width;

    final int height;

    final int icon;

    /**
     * Delegates to the private constructor, which copies the builder's six fields.
     */
    FaceImageDpi(Builder builder, byte b) {
        this(builder);
    }

    private FaceImageDpi(Builder builder) {
        this.primaryColor = builder.primaryColor;
        this.secondaryColor = builder.secondaryColor;
        this.tertiaryColor = builder.tertiaryColor;
        this.width = builder.width;
        this.height = builder.height;
        this.icon = builder.icon;
    }

    public static final class Builder {

        int primaryColor;
        int secondaryColor;
        int tertiaryColor;
        int width;
        int height;
        int icon;

        /**
         * Colors come through ColorResolver, and the sizes come from getDimensionPixelSize, which
         * gives whole pixels. icon keeps the resource id itself and does not resolve it.
         */
        public Builder(Context context) {
            this.primaryColor = ColorResolver.getColor(context, 2131099695);
            this.secondaryColor = ColorResolver.getColor(context, 2131099697);
            this.tertiaryColor = ColorResolver.getColor(context, 2131099696);
            this.width = context.getResources()
                    .getDimensionPixelSize(2131165280);
            this.height = context.getResources()
                    .getDimensionPixelSize(2131165281);
            this.icon = 2131231014;
        }
    }
}
