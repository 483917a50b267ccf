/*
 * Declares no members; it serves as a shared type for implementations.
 */
package o;

public interface Filter {
}
