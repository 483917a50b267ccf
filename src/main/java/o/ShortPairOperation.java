/*
 * A Segment that keeps a value and a bit count as shorts and writes those bits to a BitWriter.
 */
package o;

final class ShortPairOperation extends Segment
{
    private final short value;
    private final short bitCount;
    
    ShortPairOperation(final Segment previous, final int value, final int bitCount) {
        super(previous);
        this.value = (short)value;
        this.bitCount = (short)bitCount;
    }
    
    @Override
    final void appendTo(final BitWriter writer, final byte[] array) {
        writer.appendBits(this.value, this.bitCount);
    }
    
    // Shows the value as binary digits, padded to bitCount.
    @Override
    public final String toString() {
        final short n = this.value;
        final short n2 = this.bitCount;
        final StringBuilder sb = new StringBuilder("<");
        final int n3 = 1 << n2;
        // Setting bit bitCount forces bitCount + 1 digits, and substring(1) drops that marker bit.
        // For example, value 5 with 4 bits gives 16 | 5 = "10101", shown as <0101>.
        sb.append(Integer.toBinaryString(n3 | ((1 << n2) - 1 & n) | 1 << n2).substring(1));
        sb.append('>');
        return sb.toString();
    }
}
