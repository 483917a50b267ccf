/*
 * Wraps a byte array as a CodedInputStream with a limit, a tag and a retired-byte count. popLimit
 * folds the retired count into the tag field and resets the limit to zero.
 */
package o;

final class ArrayCodedInputStream extends CodedInputStream {
    private final byte[] buffer;
    private int lastTag;
    private int currentLimit = Integer.MAX_VALUE;
    private int totalBytesRetired;

    public final int popLimit(int oldLimit) {
        int oldLimit2 = currentLimit;
        currentLimit = 0;
        // Example: totalBytesRetired 3 and lastTag 4 sum to 7, which moves into lastTag while
        // totalBytesRetired returns to 0; a sum of 0 or less leaves lastTag at 0.
        int i = totalBytesRetired + lastTag;
        totalBytesRetired = i;
        if (i > 0) {
            lastTag = i;
            totalBytesRetired = 0;
        } else {
            lastTag = 0;
        }
        return oldLimit2;
    }

    ArrayCodedInputStream(byte[] bytes, int i, int i2, boolean z, ExtensionRegistryLite extensionRegistryLite) {
        super(null);
        this.buffer = bytes;
        this.totalBytesRetired = 0;
    }
}
