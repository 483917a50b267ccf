/*
 * Extends ItemProvider, for ProvidedItem types, with an int count() method.
 */
package o;

public interface SizedProvider<T extends ProvidedItem> extends ItemProvider<T> {
  int count();
}
