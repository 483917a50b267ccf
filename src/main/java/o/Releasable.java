/*
 * Single-method interface whose release takes no arguments and returns nothing.
 */
package o;

public interface Releasable {
  void release();
}
