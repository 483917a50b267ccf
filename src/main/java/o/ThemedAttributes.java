/*
 * Wraps a TypedArray together with its Context so that drawable and color attributes holding a
 * resource id are loaded through CompatResources or DrawableManager with that context. Values
 * without a resource id are read from the TypedArray itself. Callers pass attribute indices into
 * the wrapped array.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ThemedAttributes {
    final Context context;
    public final TypedArray array;
    TypedValue typedValue;

    public ThemedAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.array = typedArray;
    }

    public final Drawable getDrawable(int i) {
        int resourceId;
        // A resource id of 0 means the attribute holds no reference, for example an inline color,
        // so the TypedArray's own getDrawable is used instead.
        if (this.array.hasValue(i) && (resourceId = this.array.getResourceId(i, 0)) != 0) {
            return CompatResources.getDrawable(this.context, resourceId);
        }
        return this.array.getDrawable(i);
    }

    public final Drawable getVectorDrawable(int i) {
        int resourceId;
        if (this.array.hasValue(i) && (resourceId = this.array.getResourceId(i, 0)) != 0) {
            // Unlike getDrawable there is no fallback, so an attribute without a resource id
            // yields null.
            return DrawableManager.get().getDrawable(this.context, resourceId, true);
        }
        return null;
    }

    public final ColorStateList getColorStateList(int i) {
        int resourceId;
        if (this.array.hasValue(i) && (resourceId = this.array.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateList = CompatResources.getColorStateList(this.context, resourceId);
            // If the lookup by resource id gives null, the value stored directly in the TypedArray
            // is tried instead.
            if (colorStateList != null) {
                return colorStateList;
            }
        }
        return this.array.getColorStateList(i);
    }
}
