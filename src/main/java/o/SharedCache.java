/*
 * Process-wide singleton holding an LruMap from strings to HashIndex values, created with 20.
 */
package o;

public final class SharedCache
{
  private static final SharedCache INSTANCE = new SharedCache();
  public final LruMap<String, HashIndex> cache = new LruMap<>(20);

  public static SharedCache getInstance()
  {
    return INSTANCE;
  }

  SharedCache()
  {
  }
}
