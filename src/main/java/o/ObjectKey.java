/*
 * Cache key wrapping one non-null object. Equality, hashing and the digest are all derived from
 * that object.
 */
package o;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {

  private final Object key;

  public ObjectKey(Object key) {
    if (key == null) {
      throw new NullPointerException("Argument must not be null");
    }
    this.key = key;
  }

  @Override
  public final String toString() {
    return "ObjectKey{object=" + key + '}';
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      // Two keys are equal only when the wrapped objects are equal by their own equals method.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }

  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    // The digest is fed the object's toString bytes, so two objects with the same text add
    // identical bytes even when they are not equal.
    messageDigest.update(key.toString().getBytes(CHARSET));
  }
}
