/*
 * Closeable contract with a block size and encrypt and decrypt operations over two byte arrays.
 */
package o;

import java.io.Closeable;

public interface LicensePlatesParser1 extends Closeable
{
    int getBlockSize();
    
    byte[] encrypt(final byte[] first, final byte[] second);
    
    byte[] decrypt(final byte[] first, final byte[] second);
}
