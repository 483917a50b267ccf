/*
 * Manages an ImageView's drawable, tint and level for the view. loadFromAttributes reads the
 * source drawable, tint list and tint mode from styled attributes. The setters store a support
 * tint and call applySupportImageTint, which re-tints the current drawable. Three tint holders are
 * kept: supportTint from the setters, tintInfo rebuilt from the view's own tint on each apply, and
 * frameworkTint as a fallback. setLevelFromDrawable saves a level that applyLevel later pushes
 * back.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageTintHelper {
    private setDefaultActionButtonContentDescription frameworkTint;
    private final ImageView imageView;
    /**
     * Level saved by setLevelFromDrawable; it is 0 until that method is called.
     */
    private int level = 0;
    private setDefaultActionButtonContentDescription supportTint;
    private setDefaultActionButtonContentDescription tintInfo;

    /**
     * The attribute wrapper around the TypedArray must be recycled. The finally block does this
     * even if a lookup throws.
     */
    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        Context context = this.imageView.getContext();
        int[] styleable = lambdanew0androidxactivityComponentActivity.write.onCreate;
        setExpandActivityOverflowButtonContentDescription attributes = new setExpandActivityOverflowButtonContentDescription(context, context.obtainStyledAttributes(attributeSet, styleable, i, 0));
        ImageView imageView = this.imageView;
        setFeatureMask.CS_(imageView, imageView.getContext(), styleable, attributeSet, attributes.RemoteActionCompatParcelizer, i, 0);
        try {
            Drawable drawable = this.imageView.getDrawable();
            // A drawable already on the view wins. Index 1 is read only when the view has none,
            // and -1 means the attribute is absent, so nothing is loaded.
            if (drawable == null) {
                int srcIndex = lambdanew0androidxactivityComponentActivity.write.onBackPressed;
                int resourceId = attributes.RemoteActionCompatParcelizer.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = removeOnPictureInPictureModeChangedListener.fr_(this.imageView.getContext(), resourceId);
                    if (drawable != null) {
                        this.imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                setHideOnContentScrollEnabled.jZ_(drawable);
            }
            int tintIndex = lambdanew0androidxactivityComponentActivity.write.onConfigurationChanged;
            // Index 2 holds the tint list and index 3 the tint mode. Each is applied only when
            // present, so the view keeps its existing value otherwise.
            if (attributes.RemoteActionCompatParcelizer.hasValue(2)) {
                ImageView view = this.imageView;
                int tintIndexAgain = lambdanew0androidxactivityComponentActivity.write.onConfigurationChanged;
                _append.FO_(view, attributes.lD_(2));
            }
            int tintModeIndex = lambdanew0androidxactivityComponentActivity.write.onCreatePanelMenu;
            if (attributes.RemoteActionCompatParcelizer.hasValue(3)) {
                ImageView view = this.imageView;
                int tintModeIndexAgain = lambdanew0androidxactivityComponentActivity.write.onCreatePanelMenu;
                // getInt returns -1 when the attribute is unset, and kc_ receives null as its
                // default mode.
                _append.FP_(view, setHideOnContentScrollEnabled.kc_(attributes.RemoteActionCompatParcelizer.getInt(3, -1), (PorterDuff.Mode) null));
            }
        } finally {
            attributes.RemoteActionCompatParcelizer.recycle();
        }
    }

    public void setImageResourceId(int i) {
        // Resource id 0 clears the image. A non-zero id loads the drawable and sets it even when
        // loading returned null. Both paths then re-apply tint so the new drawable picks up the
        // stored tint.
        if (i != 0) {
            Drawable drawable = removeOnPictureInPictureModeChangedListener.fr_(this.imageView.getContext(), i);
            if (drawable != null) {
                setHideOnContentScrollEnabled.jZ_(drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable((Drawable) null);
        }
        applySupportImageTint();
    }

    boolean hasNoRippleBackground() {
        // True for any background other than a RippleDrawable, including no background at all.
        return !(this.imageView.getBackground() instanceof RippleDrawable);
    }

    void setSupportImageTintList(ColorStateList colorStateList) {
        // Created on first use. The flag set next to the value records that a tint list was given,
        // even a null one.
        if (this.supportTint == null) {
            this.supportTint = new setDefaultActionButtonContentDescription();
        }
        this.supportTint.MediaBrowserCompatCustomActionResultReceiver = colorStateList;
        this.supportTint.RemoteActionCompatParcelizer = true;
        applySupportImageTint();
    }

    ColorStateList getSupportImageTintList() {
        setDefaultActionButtonContentDescription tint = this.supportTint;
        // Returns null both when no tint was ever set and when a null list was set.
        if (tint != null) {
            return tint.MediaBrowserCompatCustomActionResultReceiver;
        }
        return null;
    }

    void setSupportImageTintMode(PorterDuff.Mode mode) {
        // Created on first use, as in setSupportImageTintList; the flag marks that a mode was set.
        if (this.supportTint == null) {
            this.supportTint = new setDefaultActionButtonContentDescription();
        }
        this.supportTint.read = mode;
        this.supportTint.write = true;
        applySupportImageTint();
    }

    PorterDuff.Mode getSupportImageTintMode() {
        setDefaultActionButtonContentDescription tint = this.supportTint;
        if (tint != null) {
            return tint.read;
        }
        return null;
    }

    /**
     * Does nothing without a drawable. The view's own tint is tried first when
     * shouldApplyFrameworkTint allows it. If that is not allowed, or the view has no tint,
     * supportTint is used, and frameworkTint only when supportTint is null.
     */
    void applySupportImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            setHideOnContentScrollEnabled.jZ_(drawable);
        }
        if (drawable == null) {
            return;
        }
        if (!shouldApplyFrameworkTint() || !applyFrameworkTintIfNeeded(drawable)) {
            setDefaultActionButtonContentDescription tint = this.supportTint;
            if (tint != null) {
                supportNavigateUpTo.hR_(drawable, tint, this.imageView.getDrawableState());
                return;
            }
            setDefaultActionButtonContentDescription fallbackTint = this.frameworkTint;
            if (fallbackTint != null) {
                supportNavigateUpTo.hR_(drawable, fallbackTint, this.imageView.getDrawableState());
            }
        }
    }

    /**
     * On API 21 exactly this is always true. Above 21 it is true only when frameworkTint exists,
     * and below 21 it is false. For example, on API 23 with frameworkTint null, the view's own
     * tint is not read.
     */
    private boolean shouldApplyFrameworkTint() {
        int i = Build.VERSION.SDK_INT;
        if (i > 21) {
            if (this.frameworkTint != null) {
                return true;
            }
            return false;
        } else if (i == 21) {
            return true;
        } else {
            return false;
        }
    }

    private boolean applyFrameworkTintIfNeeded(Drawable drawable) {
        // One tintInfo object is reused across calls. All four of its fields are reset first so
        // values from an earlier call cannot carry over.
        if (this.tintInfo == null) {
            this.tintInfo = new setDefaultActionButtonContentDescription();
        }
        setDefaultActionButtonContentDescription tint = this.tintInfo;
        tint.MediaBrowserCompatCustomActionResultReceiver = null;
        tint.RemoteActionCompatParcelizer = false;
        tint.read = null;
        tint.write = false;
        ColorStateList tintList = _append.FM_(this.imageView);
        if (tintList != null) {
            tint.RemoteActionCompatParcelizer = true;
            tint.MediaBrowserCompatCustomActionResultReceiver = tintList;
        }
        PorterDuff.Mode tintMode = _append.FN_(this.imageView);
        if (tintMode != null) {
            tint.write = true;
            tint.read = tintMode;
        }
        // When the view has neither a tint list nor a tint mode, this returns false and applies
        // nothing, so the caller falls back to the stored tints.
        if (!tint.RemoteActionCompatParcelizer && !tint.write) {
            return false;
        }
        supportNavigateUpTo.hR_(drawable, tint, this.imageView.getDrawableState());
        return true;
    }

    void setLevelFromDrawable(Drawable drawable) {
        // Only records the level; applyLevel must be called later to put it on the current
        // drawable.
        this.level = drawable.getLevel();
    }

    void applyLevel() {
        // Skipped when the view has no drawable; the stored level is kept for a later call.
        if (this.imageView.getDrawable() != null) {
            this.imageView.getDrawable().setLevel(this.level);
        }
    }

    public ImageTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }
}
