/*
 * Iterator whose next element can also be read as a primitive byte.
 */
package o;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
    byte nextByte();
}
