/*
 * Holds mutable stroke settings: name, kind, width, dash offset and dash path effect.
 */
package common;

import android.graphics.DashPathEffect;

public final class StrokeStyle extends BaseStyle {
    public String name;
    public int kind;
    public float strokeWidth;
    public float dashOffset;
    public DashPathEffect dashEffect;
}
