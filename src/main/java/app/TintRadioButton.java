/*
 * Radio button that adds tinting for the button drawable, background and compound drawables, plus
 * emoji handling, by delegating to helper objects. The constructor wraps the context, checks the
 * theme, then has each helper read the layout attributes. Overrides call the superclass first and
 * then let the matching helper reapply or track its state. Most overrides first check that the
 * helper exists, because calls can arrive before the constructor body has assigned it.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.microblink.library.R;

public class TintRadioButton extends RadioButton implements TintableWidget {
    /**
     * Not final and not initialised in its declaration, so a helper created lazily during the
     * superclass constructor survives. Java runs field initialisers only after super returns.
     */
    private EmojiTextHelper emojiHelper;
    private final CompoundButtonHelper compoundButtonHelper;
    private final BackgroundTintHelper backgroundTintHelper;
    private final TextHelper textHelper;
    
    public TintRadioButton(Context context) {
        this(context, null);
    }
    
    public TintRadioButton(Context context, AttributeSet attr) {
        // The two-argument form defaults to the theme's radioButtonStyle attribute, and the
        // one-argument form passes null attributes down the same chain.
        this(context, attr, R.attr.radioButtonStyle);
    }
    
    public TintRadioButton(Context context, AttributeSet attr, int def) {
        // The context is wrapped before super runs so the view's base construction already sees
        // the wrapped context. getContext below returns that wrapped context.
        super(TintContexts.wrap(context), attr, def);
        ThemeCheck.checkCompatTheme(getContext());
        // Each helper is built and loaded in turn. Until its line runs, the null checks in the
        // overrides skip it.
        compoundButtonHelper = new CompoundButtonHelper(this);
        compoundButtonHelper.loadFromAttributes(attr, def);
        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attr, def);
        textHelper = new TextHelper(this);
        textHelper.loadFromAttributes(attr, def);
        getEmojiHelper().loadFromAttributes(attr, def);
    }
    
    /**
     * Created on first use, so setFilters and setAllCaps work even when called before the
     * constructor body runs.
     */
    private EmojiTextHelper getEmojiHelper() {
        if (emojiHelper == null) {
            emojiHelper = new EmojiTextHelper(this);
        }
        return emojiHelper;
    }
    
    /**
     * Tint is reapplied after each drawable swap so a new drawable does not appear untinted. The
     * guard skips this while the helper is not yet set.
     */
    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        if (compoundButtonHelper != null) {
            compoundButtonHelper.applySupportButtonTint();
        }
    }
    
    @Override
    public void setButtonDrawable(int resId) {
        // Resolves the resource to a Drawable and goes through the Drawable overload, so
        // resource-based drawables get the same tint step.
        setButtonDrawable(DrawableResources.getDrawable(getContext(), resId));
    }
    
    @Override
    public int getCompoundPaddingLeft() {
        // The helper adjusts the platform padding. Before it exists, the superclass value is
        // returned unchanged.
        int paddingLeft = super.getCompoundPaddingLeft();
        return (compoundButtonHelper != null) ? compoundButtonHelper.getCompoundPaddingLeft(paddingLeft) : paddingLeft;
    }
    
    public void setSupportButtonTintList(ColorStateList colorStateList) {
        if (compoundButtonHelper != null) {
            compoundButtonHelper.setSupportButtonTintList(colorStateList);
        }
    }
    
    public void setSupportButtonTintMode(PorterDuff.Mode mode) {
        if (compoundButtonHelper != null) {
            compoundButtonHelper.setSupportButtonTintMode(mode);
        }
    }
    
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundTintList(colorStateList);
        }
    }
    
    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setBackgroundTintMode(mode);
        }
    }
    
    /**
     * The helper is told after each background change so its tint can follow the new background,
     * whether it was set by Drawable or by resource id.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable(background);
        }
    }
    
    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }
    
    @Override
    protected void drawableStateChanged() {
        // State-dependent colour lists pick a different colour for pressed or checked states, so
        // tints are reapplied after each state change.
        super.drawableStateChanged();
        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyCompoundDrawablesTints();
        }
    }
    
    @Override
    public void setFilters(InputFilter[] array) {
        // Any filters passed in go through the emoji helper, which may change the array, before
        // being installed.
        super.setFilters(getEmojiHelper().getFilters(array));
    }
    
    @Override
    public void setAllCaps(boolean enabled) {
        super.setAllCaps(enabled);
        getEmojiHelper().setAllCaps(enabled);
    }
    
    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiHelper().setEnabled(enabled);
    }
    
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Both compound-drawable setters notify the text helper after the superclass has stored
        // the new drawables.
        super.setCompoundDrawables(left, top, right, bottom);
        if (textHelper != null) {
            textHelper.onLayoutChanged();
        }
    }
    
    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (textHelper != null) {
            textHelper.onLayoutChanged();
        }
    }
    
    @Override
    public void setSupportCompoundDrawablesTintList(ColorStateList colorStateList) {
        // Each tint setter stores the value and applies it at once so the change shows without
        // waiting for a state change. Unlike the other overrides, these two do not check the
        // helper for null.
        textHelper.setCompoundTintList(colorStateList);
        textHelper.applyCompoundDrawablesTints();
    }
    
    @Override
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
        textHelper.setCompoundTintMode(mode);
        textHelper.applyCompoundDrawablesTints();
    }
}
