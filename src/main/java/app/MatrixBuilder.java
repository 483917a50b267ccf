/*
 * Fills a width-by-height byte matrix with bits taken from the characters of text. placeUtahShape
 * writes all eight bits of one character into a group of cells, and placeBit wraps coordinates
 * that fall off the top or left edge.
 */
package app;

import java.util.Arrays;

public final class MatrixBuilder {
  private final CharSequence text;
  
  public final byte[] bits;
  
  public final int height;
  
  public final int width;
  
  public MatrixBuilder(CharSequence text, int width, int height) {
    this.text = text;
    this.width = width;
    this.height = height;
    this.bits = new byte[width * height];
    // -1 marks cells where no bit has been placed yet, which keeps them apart from placed 0 bits.
    Arrays.fill(this.bits, (byte)-1);
  }
  
  public final void placeBit(int row, int col, int pos, int bit) {
    // Wrap coordinates that fall outside the matrix
    if (row < 0) {
      int h = this.height;
      row += h;
      // For example, with height 10, row -1 becomes 9 and col shifts by 4 - 14 % 8 = -2. That can
      // make col negative, so the column check must come after this one.
      col += 4 - (h + 4) % 8;
    } 
    if (col < 0) {
      int w = this.width;
      col += w;
      row += 4 - (w + 4) % 8;
    } 
    // bit 1 is the character's highest bit of eight: bit 1 tests mask 0x80, and bit 8 tests 0x01.
    int value = (this.text.charAt(pos) & 1 << 8 - bit) == 0 ? 0 : 1;
    this.bits[row * this.width + col] = (byte)value;
  }
  
  /**
   * Writes the eight bits of the character at pos into a group whose bottom-right cell is (row,
   * col): two cells in row-2, then three in row-1 and three in row.
   */
  public final void placeUtahShape(int row, int col, int pos) {
    int rowMinus2 = row - 2;
    int colMinus2 = col - 2;
    placeBit(rowMinus2, colMinus2, pos, 1);
    int colMinus1 = col - 1;
    placeBit(rowMinus2, colMinus1, pos, 2);
    int rowMinus1 = row - 1;
    placeBit(rowMinus1, colMinus2, pos, 3);
    placeBit(rowMinus1, colMinus1, pos, 4);
    placeBit(rowMinus1, col, pos, 5);
    placeBit(row, colMinus2, pos, 6);
    placeBit(row, colMinus1, pos, 7);
    placeBit(row, col, pos, 8);
  }
}
