/*
 * Immutable settings holder: the constructor stores each argument in a final field, and
 * MediaBrowserCompatCustomActionResultReceiver builds a charBufferLength from its two arguments
 * plus this holder.
 */
package o;

import android.graphics.Path;

public final class expandCurrentSegment implements releaseBuffers {
    private final clearSegments trimEnd;
    private final clearSegments trimStart;
    public final String name;
    public final carr gradientFill;
    public final contentsAsDecimal opacity;
    public final resetWithString stroke;
    public final contentsAsDecimal strokeWidth;
    public final buf dashPattern;
    /**
     * Android's Path.FillType, which chooses the winding or even-odd rule used when filling the
     * path.
     */
    public final Path.FillType fillType;
    public final boolean visible;

    public expandCurrentSegment(String str, resetWithString resetwithstring, Path.FillType fillType, buf buf2, carr carr, contentsAsDecimal contentsasdecimal, contentsAsDecimal contentsasdecimal2, boolean z) {
        this.stroke = resetwithstring;
        this.fillType = fillType;
        this.dashPattern = buf2;
        this.gradientFill = carr;
        this.opacity = contentsasdecimal;
        this.strokeWidth = contentsasdecimal2;
        this.name = str;
        // The only constructor fixes both trim fields to null, so every instance carries no trim
        // values.
        this.trimStart = null;
        this.trimEnd = null;
        this.visible = z;
    }

    @Override
    public final calloc MediaBrowserCompatCustomActionResultReceiver(reportTooManyCollisions reporttoomanycollisions, throwInternal throwinternal) {
        // Each call creates a new charBufferLength that is passed this holder itself.
        return new charBufferLength(reporttoomanycollisions, throwinternal, this);
    }
}
