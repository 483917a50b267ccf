/*
 * Collects shared constants as interface fields: boxed Integer and Float values plus graphics
 * objects built once when the interface is initialized. Alias fields point at earlier fields, so
 * they hold the very same boxed objects. The PointF and PropertyMarker instances are single shared
 * objects, so state one caller writes to them is seen by every other.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface Constants {
    public static final Integer INT_5 = 5;
    public static final Integer INT_1 = 1;
    public static final Integer INT_2 = 2;
    public static final Integer INT_3 = 3;
    public static final Integer INT_4 = 4;
    public static final Float FLOAT_15 = 15.f;
    public static final Float FLOAT_16 = 16.f;
    public static final Float FLOAT_17 = 17.f;
    public static final Float FLOAT_0 = 0.f;
    public static final Float FLOAT_1 = 1.f;
    /**
     * Chains to FLOAT_0, so FLOAT_0, FLOAT_0_ALIAS and FLOAT_0_ALIAS2 are one Float object and
     * compare equal even with ==.
     */
    public static final Float FLOAT_0_ALIAS = FLOAT_0;
    public static final Float FLOAT_0_ALIAS2 = FLOAT_0_ALIAS;
    public static final Float FLOAT_2 = 2.f;
    public static final Float FLOAT_3 = 3.f;
    public static final Float FLOAT_4 = 4.f;
    public static final Float FLOAT_5 = 5.f;
    public static final Float FLOAT_6 = 6.f;
    public static final Float FLOAT_7 = 7.f;
    public static final Float FLOAT_8 = 8.f;
    public static final Float FLOAT_9 = 9.f;
    public static final Float FLOAT_10 = 10.f;
    public static final Float FLOAT_11 = 11.f;
    public static final Float FLOAT_12 = 12.f;
    public static final Float FLOAT_12_1 = 12.1f;
    public static final Float FLOAT_13 = 13.f;
    public static final Float FLOAT_14 = 14.f;
    /**
     * Refers to FLOAT_15 itself rather than boxing 15 again; the two following aliases do the
     * same.
     */
    public static final Float FLOAT_15_ALIAS = FLOAT_15;
    public static final Float FLOAT_16_ALIAS = FLOAT_16;
    public static final Float FLOAT_17_ALIAS = FLOAT_17;
    public static final Float FLOAT_18 = 18.f;
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    /**
     * Has length zero, so any index into it throws.
     */
    public static final Integer INTEGER_ARRAY[] = new Integer[0];
    public static final Typeface TYPEFACE = Typeface.DEFAULT;
    /**
     * A one-by-one alpha-only bitmap, allocated once and shared.
     */
    public static final Bitmap BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /**
     * PointF is mutable, so each of these points is shared state rather than a fixed value.
     */
    public static final PointF POINT_A = new PointF();
    public static final PointF POINT_B = new PointF();
    public static final PointF POINT_C = new PointF();
    public static final PointF POINT_D = new PointF();
    public static final PointF POINT_E = new PointF();
    public static final PropertyMarker MARKER = new PropertyMarker();
}
