/*
 * Renders a one-dimensional code into a BitGrid. Subclasses turn the text into a boolean module
 * array. encode then scales that array by a whole-number factor, centers it, and fills one
 * full-height column run for each dark module.
 */
package o;

import java.util.Map;

public abstract class LinearBarcodeWriter implements CodeWriter {
    /**
     * Writes the run lengths from index i onward, alternating the value and starting with z, and
     * returns the total width. For [2,1] with z true it writes true, true, false and returns 3.
     * target must have room for every run.
     */
    protected static int appendPattern(boolean[] target, int i, int[] pattern, boolean z) {
        int i2 = 0;
        for (int i3 : pattern) {
            int i4 = 0;
            while (i4 < i3) {
                target[i] = z;
                i4++;
                i++;
            }
            i2 += i3;
            z ^= true;
        }
        return i2;
    }

    public abstract boolean[] encodeContents(String str);

    @Override
    public BitGrid encode(String str, CodeFormat format, int i, int i2, Map<EncodeHint, ?> map) {
        String str2 = str;
        int i3 = i;
        int i4 = i2;
        Map<EncodeHint, ?> map2 = map;
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (i3 < 0 || i4 < 0) {
            StringBuilder sb = new StringBuilder("Negative size is not allowed. Input: ");
            sb.append(i3);
            sb.append('x');
            sb.append(i4);
            throw new IllegalArgumentException(sb.toString());
        } else {
            int margin = getDefaultMargin();
            if (map2 != null) {
                // If the MARGIN hint is present it must be an Integer, or the cast throws.
                Number number = (Integer) map2.get(EncodeHint.MARGIN);
                if (number != null) {
                    margin = number.intValue();
                }
            }
            boolean[] code = encodeContents(str2);
            int length = code.length;
            // Example: 30 modules with margin 10 and a requested width of 100 give i5=40, max=100,
            // a scale of 2 and a left offset of (100-60)/2=20. A requested width below 40 is
            // raised to 40 at scale 1, with offset 5. A height of 0 becomes 1.
            int i5 = margin + length;
            int max = Math.max(i3, i5);
            int max2 = Math.max(1, i4);
            int i6 = max / i5;
            int i7 = (max - (length * i6)) / 2;
            BitGrid grid = new BitGrid(max, max2);
            for (int i8 = 0; i8 < length; i8++) {
                if (code[i8]) {
                    grid.fillRegion(i7, 0, i6, max2);
                }
                i7 += i6;
            }
            return grid;
        }
    }

    public int getDefaultMargin() {
        return 10;
    }
}
