/*
 * Declares read-only accessors for a dashed stroke's closure, scaling, size, stroke count, style,
 * phase and DashPathEffect, on top of an EntryHost over DataEntry.
 */
package o;

import android.graphics.DashPathEffect;

public interface DashPathHost extends EntryHost<DataEntry> {
    @Deprecated
    boolean isDashed();

    boolean isClosed();

    boolean isScaled();

    float getWidth();

    float getHeight();

    ExtrasProvider.Extras getExtras();

    int getStrokeCount();

    LineStyle getStyle();

    int getStrokeIndex();

    float getPhase();

    int getPhaseAt(int index);

    DashPathEffect getDashPathEffect();
}
