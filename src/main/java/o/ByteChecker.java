/*
 * Checks a byte range by running a subclass scan that starts in state 0.
 */
package o;

abstract class ByteChecker
{
    final boolean matches(final byte[] array, final int n, final int n2) {
        // The range matches only when the scan, started at 0, also ends at 0.
        return this.scan(0, array, n, n2) == 0;
    }
    
    abstract int scan(final int p0, final byte[] p1, final int p2, final int p3);
}
