/*
 * Every setter runs the same two checks in order and discards whatever item the chosen setter
 * returns, so callers keep using the item they passed in. The nested Api26Impl holds the platform
 * calls, and they are reached only after the SDK check has passed. wrapMenuItem differs from the
 * setters: it returns an item, and for a support item that is the value setSupportActionProvider
 * gives back, not necessarily the argument.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

/**
 * Routes each MenuItem setter to SupportMenuItem when the item implements it, otherwise to the
 * platform setter on API 26 and up. Below 26, a plain MenuItem is left unchanged.
 */
public final class MenuItemCompat {
    /**
     * Callers should use the returned item, since for a support item it comes from
     * setSupportActionProvider.
     */
    public static MenuItem wrapMenuItem(MenuItem menuItem, ActionProvider actionMethodProcessor) {
        // Only an SupportMenuItem takes the provider; any other item is returned as passed and
        // the provider is dropped.
        return (menuItem instanceof SupportMenuItem) ? ((SupportMenuItem)menuItem).setSupportActionProvider(actionMethodProcessor) : menuItem;
    }
    
    

    /**
     * The SupportMenuItem test comes first, so a support item uses its own setter even on API 26
     * and up and never reaches the platform path.
     */
    public static void setContentDescription(MenuItem menuItem, final CharSequence charSequence) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setContentDescription(charSequence);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The item returned by the helper is dropped; the description is set on menuItem
            // itself.
            Api26Impl.applyContentDescription(menuItem, charSequence);
        }
    }

    /**
     * A null text is passed on unchanged to whichever setter runs.
     */
    public static void setTooltipText(final MenuItem menuItem, final CharSequence charSequence) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setTooltipText(charSequence);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Impl.applyTooltipText(menuItem, charSequence);
        }
    }

    /**
     * modifiers is the modifier mask and goes unchanged to whichever setter is chosen.
     */
    public static void setNumericShortcut(final MenuItem menuItem, final char shortcut, final int modifiers) {
        // Example: a SupportMenuItem on API 24 takes the first branch, while a plain item on API
        // 24 matches neither branch and the shortcut is not set.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setNumericShortcut(shortcut, modifiers);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // shortcut and modifiers go to the platform setter exactly as received.
            Api26Impl.applyNumericShortcut(menuItem, shortcut, modifiers);
        }
    }

    /**
     * Same routing as the numeric shortcut: shortcut is the key, modifiers the modifier mask.
     */
    public static void setAlphabeticShortcut(final MenuItem menuItem, final char shortcut, final int modifiers) {
        // A plain item on API 26 or later gets both the key and the mask through the platform
        // setter.
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setAlphabeticShortcut(shortcut, modifiers);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Impl.applyAlphabeticShortcut(menuItem, shortcut, modifiers);
        }
    }

    /**
     * The tint list is applied as given; neither branch copies or checks it.
     */
    public static void setIconTintList(final MenuItem menuItem, final ColorStateList colorStateList) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setIconTintList(colorStateList);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Impl.applyIconTintList(menuItem, colorStateList);
        }
    }

    /**
     * Same routing as the tint list, with the PorterDuff mode passed through unchanged.
     */
    public static void setIconTintMode(final MenuItem menuItem, final PorterDuff.Mode iconTintMode) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setIconTintMode(iconTintMode);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Api26Impl.applyIconTintMode(menuItem, iconTintMode);
        }
    }
    
    
    // Platform MenuItem setters that exist from API 26 on.
    static class Api26Impl
{
 /**
  * Each helper calls the platform setter of the same purpose and returns its result, which the
  * outer setters ignore.
  */
 static      android.view.MenuItem applyContentDescription( android.view.MenuItem menuItem,  java.lang.CharSequence charSequence)
{
return menuItem.setContentDescription(charSequence);
}


  static  android.view.MenuItem applyTooltipText( android.view.MenuItem menuItem,  java.lang.CharSequence charSequence)
{
return menuItem.setTooltipText(charSequence);
}


 /**
  * modifiers is the modifier mask, passed along with the key.
  */
 static  android.view.MenuItem applyNumericShortcut( android.view.MenuItem menuItem, char shortcut, int modifiers)
{
return menuItem.setNumericShortcut(shortcut, modifiers);
}


 /**
  * Mirrors the numeric helper for the alphabetic shortcut.
  */
 static  android.view.MenuItem applyAlphabeticShortcut( android.view.MenuItem menuItem, char shortcut, int modifiers)
{
return menuItem.setAlphabeticShortcut(shortcut, modifiers);
}


 static  android.view.MenuItem applyIconTintList( android.view.MenuItem menuItem,  android.content.res.ColorStateList colorStateList)
{
return menuItem.setIconTintList(colorStateList);
}


    /**
     * Takes the PorterDuff mode the outer setIconTintMode received.
     */
    static  android.view.MenuItem applyIconTintMode( android.view.MenuItem menuItem,  android.graphics.PorterDuff.Mode mode)
    {
return menuItem.setIconTintMode(mode);
    }
}
   
}
