package o;

import java.util.HashMap;

final class NestedMap {

  protected Object extra = null;

  protected HashMap<String, Object> children =
      new HashMap<String, Object>();

  /**
   * Returns a string representation of this object.
   */
  @Override
  public final String toString() {
    synchronized (this) {
      String result = "";

      if (extra != null) {
        result = extra.toString();
      }

      // The text is Object's identity string, followed by extra's text when extra is not null.
      return super.toString() + result;
    }
  } // toString() method

  /**
   * Returns whether a child is stored under the given key.
   */
  protected final boolean contains(String key) {
    return children.containsKey(key);
  }

  protected final void put(String key, NestedMap value) {
    // A later put under the same key replaces the earlier child.
    children.put(key, value);
  }

  protected final NestedMap get(String key) {
    // A missing key gives null. A non-NestedMap stored in children throws ClassCastException here.
    return (NestedMap) children.get(key);
  }

} // NestedMap class
