/*
 * Fixed-size grid of bytes, indexed as cells[y][x], with a text dump that prints two characters
 * for each cell.
 */
package o;

import java.lang.reflect.Array;

public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        // Rows come first: there are height rows of width bytes, so a 3-wide, 2-high grid is
        // cells[2][3], and every cell starts at zero.
        this.cells = (byte[][]) Array.newInstance(byte.class, new int[]{height, width});
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        // Reserves two characters per cell plus two spare; each row's newline also uses part of
        // that room.
        StringBuilder stringBuilder = new StringBuilder((this.width << 1) * this.height + 2);
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                byte b = this.cells[y][x];
                switch (b) {
                    case (byte) 0:
                        stringBuilder.append(" 0");
                        break;
                    case (byte) 1:
                        stringBuilder.append(" 1");
                        break;
                    // Any byte other than 0 or 1 prints as two spaces, so the row {0,1,5} reads "
                    // 0 1  ".
                    default:
                        stringBuilder.append("  ");
                        break;
                }
            }
            stringBuilder.append('\n');
        }
        return stringBuilder.toString();
    }
}
