/*
 * Contract for objects that produce a byte array from encode().
 */
package o;

public interface ByteEncodable
{
    byte[] encode();
}
