package app;

import android.graphics.DashPathEffect;

/** How a line series is drawn: its mode, stroke, dashes, curve and clipping. */
public interface LineStyle {
    DashedLineStyle.Mode getMode();

    float getCurveFactor();

    float getStrokeWidth();

    float getDashLength();

    DashPathEffect getDashPathEffect();

    boolean isVisible();

    @Deprecated
    boolean isStepped();

    int getDashInterval(int index);

    int getDashIntervalCount();

    int getSelectedIndex();

    boolean isClipped();

    VariantSettings getVariantSettings();
}
