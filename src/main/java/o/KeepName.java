/*
 * Plain mutable pair of int width and height, with no behavior.
 */
package o;

public final class KeepName {
  public int width;
  public int height;
}
