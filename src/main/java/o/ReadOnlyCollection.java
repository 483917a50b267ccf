/*
 * Base for read-only collections, where every mutator throws UnsupportedOperationException and
 * iteration goes through the subclass's createIterator. toArray fills arrays through copyTo. A
 * subclass backed by an array can return it from backingArray, with startIndex and endIndex, so
 * that toArray copies that range directly.
 */
package o;

import internal.ReadOnlyIterator;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {

  private static final Object[] EMPTY_ARRAY = new Object[0];

  ReadOnlyCollection() {
  }

  /**
   * Used only when backingArray is non-null, so subclasses that return an array must override this
   * and endIndex.
   */
  int startIndex() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean addAll(Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Iterator iterator() {
    return createIterator();
  }

  int endIndex() {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean remove(@CheckForNull Object o) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean removeAll(Collection oldElements) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final boolean retainAll(Collection elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object[] toArray() {
    // With the shared empty array, any non-empty collection gets a new array of exact size; for
    // example, size 3 gives a new Object[3].
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final Object[] toArray(Object[] dst) {
    Objects.requireNonNull(dst);
    int size = size();
    int dstLength = dst.length;
    // When the destination is too short, the backing range is copied directly in the destination's
    // type, or else a new array of exactly size elements is made.
    if (dstLength < size) {
      Object[] a = backingArray();
      if (a != null) {
        return Arrays.copyOfRange(a, startIndex(), endIndex(), dst.getClass());
      } else {
        Object[] newArray =
            (Object[]) Array.newInstance(dst.getClass().getComponentType(), size);
        dst = newArray;
      }
    } else if (dstLength > size) {
      // A longer destination gets null just after the last element; for example, size 2 into
      // length 5 sets dst[2] = null.
      dst[size] = null;
    }
    copyTo(dst, 0);
    return dst;
  }

  /**
   * Subclasses override this to write their elements into the array starting at index i.
   */
  int copyTo(Object[] objects, int i) {
    throw null;
  }

  public abstract ReadOnlyIterator createIterator();

  @CheckForNull
  Object[] backingArray() {
    return null;
  }
}
