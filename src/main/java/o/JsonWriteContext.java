/*
 * Holds a one-element attribute array and the index of its entry.
 */
package o;

public final class JsonWriteContext {

  public static final class Attrs {

    public static final int[] attrs = new int[] {2130969664};
    public static final int index = 0;
  }
}
