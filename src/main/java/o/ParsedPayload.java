/*
 * Immutable holder for a byte array and two strings; the array reference is stored as given.
 */
package o;

final class ParsedPayload {
    final byte[] data;
    final String first;
    final String second;

    ParsedPayload(byte[] data, String first, String second) {
        this.data = data;
        this.first = first;
        this.second = second;
    }
}
