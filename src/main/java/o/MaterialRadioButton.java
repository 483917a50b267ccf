/*
 * A radio button that can tint itself from theme colors. The constructor reads an explicit button
 * tint and a flag from styled attributes. When the flag is set and no tint was given, attaching to
 * a window builds a four-state ColorStateList, caches it and applies it.
 * setUseMaterialThemeColors(false) removes the tint.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.microblink.library.R;

public final class MaterialRadioButton extends BaseRadioButton {
    private static final int DEF_STYLE_RES;
    /**
     * Order matters: rows are enabled+checked, enabled+unchecked, disabled+checked and
     * disabled+unchecked, matching colors[0..3]; a negated attribute means that state is absent.
     */
    private static final int[][] COLOR_STATES = {
        new int[] { android.R.attr.state_enabled, android.R.attr.state_checked },
        new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked },
        new int[] { -android.R.attr.state_enabled, android.R.attr.state_checked },
        new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked }
    };
    /**
     * Built on first use and then reused, so later theme changes do not rebuild it.
     */
    private ColorStateList tintList;
    private boolean useMaterialThemeColors;
    
    static {
        DEF_STYLE_RES = 2131952744;
    }
    
    public MaterialRadioButton(final Context context) {
        this(context, null);
    }
    
    public MaterialRadioButton(final Context context, final AttributeSet set) {
        this(context, set, R.attr.radioButtonStyle);
    }
    
    public MaterialRadioButton(final Context context, final AttributeSet set, final int n) {
        // The context is wrapped with the default style before super, so getContext() below
        // returns the themed context.
        super(ThemeOverlays.wrapWithTheme(context, set, n, MaterialRadioButton.DEF_STYLE_RES), set, n);
        final Context context2 = this.getContext();
        final int[] attrs = LibraryR.styleable.radioButton;
        final int[] extraIndices = new int[0];
        // validate the theme and attributes before reading them
        ThemeChecks.checkTheme(context2, set, n, MaterialRadioButton.DEF_STYLE_RES);
        ThemeChecks.checkAttributes(context2, set, attrs, n, MaterialRadioButton.DEF_STYLE_RES, extraIndices);
        final TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(set, attrs, n, MaterialRadioButton.DEF_STYLE_RES);
        // Attribute index 0 is an explicit button tint; when present it is applied at once.
        if (obtainStyledAttributes.hasValue(0)) {
            ButtonTintCompat.setButtonTintList(this, ColorStateLists.fromTypedArray(context2, obtainStyledAttributes, 0));
        }
        this.useMaterialThemeColors = obtainStyledAttributes.getBoolean(1, false);
        // The TypedArray must be recycled after both reads; reading from it afterwards is not
        // allowed.
        obtainStyledAttributes.recycle();
    }
    
    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint set earlier wins, and the theme colors are applied only when no tint is
        // present.
        if (this.useMaterialThemeColors && ButtonTintCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }
    
    public final void setUseMaterialThemeColors(final boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            if (this.tintList == null) {
                final int checkedColor = ThemeColors.resolve(this.getContext(), R.attr.colorControlActivated, this.getClass().getCanonicalName());
                final int uncheckedColor = ThemeColors.resolve(this.getContext(), 2130968841, this.getClass().getCanonicalName());
                final int backgroundColor = ThemeColors.resolve(this.getContext(), 2130968858, this.getClass().getCanonicalName());
                final int[][] states = MaterialRadioButton.COLOR_STATES;
                final int[] colors = new int[states.length];
                // Checked and enabled keeps the full alpha of colorControlActivated, composited
                // over the background color.
                colors[0] = ColorMixing.composite(ColorMixing.withAlpha(checkedColor, Math.round(Color.alpha(checkedColor))), backgroundColor);
                // Unchecked and enabled uses 54% alpha; for an opaque color that is round(255 ×
                // 0.54) = 138.
                colors[1] = ColorMixing.composite(ColorMixing.withAlpha(uncheckedColor, Math.round(Color.alpha(uncheckedColor) * 0.54f)), backgroundColor);
                // Both disabled states use the unchecked color at 38% alpha, for example round(255
                // × 0.38) = 97.
                colors[2] = ColorMixing.composite(ColorMixing.withAlpha(uncheckedColor, Math.round(Color.alpha(uncheckedColor) * 0.38f)), backgroundColor);
                colors[3] = ColorMixing.composite(ColorMixing.withAlpha(uncheckedColor, Math.round(Color.alpha(uncheckedColor) * 0.38f)), backgroundColor);
                this.tintList = new ColorStateList(states, colors);
            }
            ButtonTintCompat.setButtonTintList(this, this.tintList);
            return;
        }
        // Passing null clears the tint, so the cached tintList is kept but no longer shown.
        ButtonTintCompat.setButtonTintList(this, null);
    }
}
