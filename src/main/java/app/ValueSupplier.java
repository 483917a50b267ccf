/*
 * Interface for objects that produce a value on demand through get.
 */
package app;

public interface ValueSupplier {
   Object get();
}
