/*
 * Writes count bytes of text, starting at start, into a bit writer, each as an 8-bit value behind
 * 5-bit length headers. The previous segment goes to the superclass.
 */
package o;

final class setScaleMinima extends setVisibleYRangeMaximum {
   private final short start;
   private final short count;

   setScaleMinima(setVisibleYRangeMaximum previous, int start, int count) {
      super(previous);
      // Both values are narrowed to short, so callers must keep them within short range.
      this.start = (short)start;
      this.count = (short)count;
   }

   @Override
   public final void write(setVisibleXRangeMaximum bits, byte[] text) {
      for(int i = 0; i < this.count; ++i) {
         // Headers go before the first byte and, when count is at most 62, again before byte 31.
         // For count 40: at i=0, 31 then 31; at i=31, 31 then 9. For count 70 there is a single
         // header, 31 then 39 in 16 bits.
         if (i == 0 || i == 31 && this.count <= 62) {
            bits.RemoteActionCompatParcelizer(31, 5);
            if (this.count > 62) {
               bits.RemoteActionCompatParcelizer(this.count - 31, 16);
            } else if (i == 0) {
               bits.RemoteActionCompatParcelizer(Math.min(this.count, 31), 5);
            } else {
               bits.RemoteActionCompatParcelizer(this.count - 31, 5);
            }
         }

         bits.RemoteActionCompatParcelizer(text[this.start + i], 8);
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append('<');
      builder.append(this.start);
      builder.append("::");
      // Shows the inclusive range. For start 3 and count 4 the result is <3::6>.
      builder.append(this.start + this.count - 1);
      builder.append('>');
      return builder.toString();
   }
}
