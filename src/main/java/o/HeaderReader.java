/*
 * Contract for turning a protected header into a value of type T.
 */
package o;

public interface HeaderReader<T> {
    T read(ProtectedHeader protectedHeader);
}
