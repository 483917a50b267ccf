/*
 * Immutable left, top, right and bottom offsets, built from raw ints, from a Rect or from platform
 * Insets. Every factory goes through of, which returns the shared EMPTY for all-zero values, so no
 * new object is made for zero insets. union keeps the larger value on each edge. equals compares
 * all four fields, and hashCode combines them with multiplier 31.
 */
package app;

import android.graphics.Insets;
import android.graphics.Rect;

public final class ViewInsets
{
    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public static final ViewInsets EMPTY = new ViewInsets(0, 0, 0, 0);

    private ViewInsets(int i, int j, int k, int l)
    {
        left = i;
        top = j;
        right = k;
        bottom = l;
    }
    /**
     * Forwards to android.graphics.Insets.of to build platform Insets from four values in left,
     * top, right, bottom order.
     */
    public static class InsetsApi
    {

        public static Insets of(int i, int j, int k, int l)
        {
            return Insets.of(i, j, k, l);
        }
    }

    public static ViewInsets of(int i, int j, int k, int l)
    {
        if(i == 0 && j == 0 && k == 0 && l == 0)
            return EMPTY;
        else
            return new ViewInsets(i, j, k, l);
    }

    public static ViewInsets fromRect(Rect rect)
    {
        int i = rect.left;
        int j = rect.top;
        int k = rect.right;
        int l = rect.bottom;
        return of(i, j, k, l);
    }

    public static ViewInsets union(ViewInsets viewinsets, ViewInsets viewinsets1)
    {
        // Each edge is combined on its own: (0,24,0,0) and (0,10,0,48) give (0,24,0,48).
        return of(Math.max(viewinsets.left, viewinsets1.left), Math.max(viewinsets.top, viewinsets1.top), Math.max(viewinsets.right, viewinsets1.right), Math.max(viewinsets.bottom, viewinsets1.bottom));
    }

    public final boolean equals(Object obj)
    {
        if(this == obj)
            return true;
        if(obj == null || getClass() != obj.getClass())
            return false;
        obj = (ViewInsets)obj;
        if(bottom != ((ViewInsets) (obj)).bottom)
            return false;
        if(left != ((ViewInsets) (obj)).left)
            return false;
        if(right != ((ViewInsets) (obj)).right)
            return false;
        return top == ((ViewInsets) (obj)).top;
    }

    public final int hashCode()
    {
        // Example: (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    public final String toString()
    {
        return (new StringBuilder("Insets{left=")).append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom=").append(bottom).append('}').toString();
    }

    public static ViewInsets fromInsets(Insets insets)
    {
        int i = insets.left;
        int j = insets.top;
        int k = insets.right;
        int l = insets.bottom;
        return of(i, j, k, l);
    }
}
