/*
 * Implements a card shadow strategy that keeps the card's radius, color and shadow padding in a
 * RoundedDrawable set as the host's background, and uses view elevation to draw the shadow. The
 * attach method installs that drawable, so the drawable-backed methods depend on attach having run
 * for the same host. Changes to the compat-padding and corner-overlap flags go through
 * setMaxShadowSize, which copies the flags into the drawable and then recomputes the host's shadow
 * padding.
 */
package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class ShadowDelegate implements ShadowStrategy {

    ShadowDelegate() {
    }

    @Override
    public void attach(CardHost cardHost, Context context, ColorStateList colorStateList, float radius, float shadowSize, float maxShadowSize) {
        RoundedDrawable drawable = new RoundedDrawable(colorStateList, radius);
        cardHost.setBackgroundDrawable(drawable);
        View view = cardHost.getView();
        // Clipping to the outline keeps the card's content inside the view's outline.
        view.setClipToOutline(true);
        view.setElevation(shadowSize);
        // Routing through setMaxShadowSize stores the size and current flags in the drawable and
        // sets the host's initial shadow padding.
        setMaxShadowSize(cardHost, maxShadowSize);
    }

    @Override
    public void setRadius(CardHost cardHost, float f) {
        RoundedDrawable drawableOf = drawableOf(cardHost);
        // An unchanged radius skips the bounds update and redraw.
        if (f != drawableOf.radius) {
            drawableOf.radius = f;
            drawableOf.updateBounds(null);
            drawableOf.invalidateSelf();
        }
    }

    @Override
    public void setMaxShadowSize(CardHost cardHost, float f) {
        RoundedDrawable drawableOf = drawableOf(cardHost);
        boolean useCompatPadding = cardHost.getUseCompatPadding();
        boolean preventCornerOverlap = cardHost.getPreventCornerOverlap();
        // The drawable is refreshed if the size or either flag differs from the stored values, so
        // a flag change alone still triggers a redraw.
        if (f != drawableOf.padding || drawableOf.useCompatPadding != useCompatPadding || drawableOf.preventCornerOverlap != preventCornerOverlap) {
            drawableOf.padding = f;
            drawableOf.useCompatPadding = useCompatPadding;
            drawableOf.preventCornerOverlap = preventCornerOverlap;
            drawableOf.updateBounds(null);
            drawableOf.invalidateSelf();
        }
        // Padding is recomputed on every call, even when nothing changed, so the host always
        // reflects its current flags.
        updatePadding(cardHost);
    }

    @Override
    public float getMaxShadowSize(CardHost cardHost) {
        return drawableOf(cardHost).padding;
    }

    @Override
    public void initialize() {
    }

    @Override
    public float getMinWidth(CardHost cardHost) {
        // The minimum size fits both rounded corners, so a radius of 8 gives a minimum of 16.
        return getRadius(cardHost) * 2.0f;
    }

    @Override
    public float getMinHeight(CardHost cardHost) {
        return getRadius(cardHost) * 2.0f;
    }

    @Override
    public float getRadius(CardHost cardHost) {
        return drawableOf(cardHost).radius;
    }

    @Override
    public void setElevation(CardHost cardHost, float f) {
        cardHost.getView().setElevation(f);
    }

    @Override
    public float getElevation(CardHost cardHost) {
        return cardHost.getView().getElevation();
    }

    @Override
    public void updatePadding(CardHost cardHost) {
        // shadow padding is only applied when compat padding is requested
        if (!cardHost.getUseCompatPadding()) {
            cardHost.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxShadowSize = getMaxShadowSize(cardHost);
        float radius = getRadius(cardHost);
        // Fractional padding is rounded up so the shadow is never clipped. For example, 3.2
        // becomes 4, and the left and right sides get the horizontal value while the top and
        // bottom get the vertical value.
        int horizontal = (int) Math.ceil(ShadowMath.horizontalPadding(maxShadowSize, radius, cardHost.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowMath.verticalPadding(maxShadowSize, radius, cardHost.getPreventCornerOverlap()));
        cardHost.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public void onCompatPaddingChanged(CardHost cardHost) {
        // Reapplies the stored size so setMaxShadowSize notices the changed flag, syncs it into
        // the drawable and recomputes the padding.
        setMaxShadowSize(cardHost, getMaxShadowSize(cardHost));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardHost cardHost) {
        setMaxShadowSize(cardHost, getMaxShadowSize(cardHost));
    }

    @Override
    public void setBackgroundColor(CardHost cardHost, ColorStateList colorStateList) {
        RoundedDrawable drawableOf = drawableOf(cardHost);
        drawableOf.setColor(colorStateList);
        drawableOf.invalidateSelf();
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost cardHost) {
        return drawableOf(cardHost).color;
    }

    private RoundedDrawable drawableOf(CardHost cardHost) {
        // The cast assumes attach installed a RoundedDrawable; with any other background it throws
        // ClassCastException.
        return (RoundedDrawable) cardHost.getBackgroundDrawable();
    }
}
