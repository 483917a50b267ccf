package app;

/** Holds the key of a bound listener of type L until it is cleared (app.KeyBinder, app.MapBinder). */
public class KeyHolder<L> {
  public Key<L> key;

  public KeyHolder(Key<L> key) {
    this.key = key;
  }

  public Key<L> getKey() {
    return key;
  }

  /** Drops the key, so getKey answers null afterwards. */
  public void clear() {
    key = null;
  }

  /** Identifies a listener of type L. */
  public static final class Key<L> {
  }
}
