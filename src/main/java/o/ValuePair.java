/*
 * Mutable pair of two values of the same type, with null-aware equality and hashing.
 */
package o;

public final class ValuePair<T> {
  public T first;
  public T second;

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof ValuePair)) {
      return false;
    }
    ValuePair<?> p = (ValuePair<?>) o;
    // Each side matches when both hold the same reference or the other pair's value equals this
    // one's.
    return ((p.first == first) || (p.first != null && p.first.equals(first)))
        && ((p.second == second)
        || (p.second != null && p.second.equals(second)));
  }

  @Override
  public final int hashCode() {
    int hashFirst = (first == null) ? 0 : first.hashCode();
    int hashSecond = (second == null) ? 0 : second.hashCode();
    // XOR makes (a, b) and (b, a) hash alike, and a pair of two equal values hashes to 0.
    return hashFirst ^ hashSecond;
  }

  @Override
  public final String toString() {
    return "Pair{" + first + " " + second + "}";
  }
}
