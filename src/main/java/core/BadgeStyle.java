package core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import hr.telleza.android.jimba.mUCI.sme.sk.R;

/** How core.BadgeFactory draws a group's badge: fill, stroke, text, and the icon of a single item. */
public final class BadgeStyle {
    public final int fillColor;
    public final int strokeWidth;
    public final int strokeColor;
    public final int textColor;
    public final float textSize;
    public final int iconResource;

    BadgeStyle(Builder builder, byte unused) {
        fillColor = builder.fillColor;
        strokeWidth = builder.strokeWidth;
        strokeColor = builder.strokeColor;
        textColor = builder.textColor;
        textSize = builder.textSize;
        iconResource = builder.iconResource;
    }

    /** The app's badge look: an accent disc with a white ring and white text, the branch finder's icon for single items. */
    public static final class Builder {
        int fillColor;
        int strokeWidth;
        int strokeColor = Color.WHITE;
        int textColor = Color.WHITE;
        float textSize;
        int iconResource = R.drawable.ic_navigation_prelogin_findatmbranches_white;

        public Builder(Context context) {
            fillColor = context.getColor(R.color.colorAccent);
            strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,
                    context.getResources().getDisplayMetrics());
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
                    context.getResources().getDisplayMetrics());
        }
    }
}
