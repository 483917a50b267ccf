/*
 * A read-only Iterator over a ReadOnlyStringList's delegate. hasNext and next pass straight
 * through, with next casting each element to String, and remove always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Iterator;

final class AnnotatedClassResolver implements Iterator {
   final ReadOnlyStringList list;
   final Iterator iterator;

   AnnotatedClassResolver(ReadOnlyStringList list) {
      this.list = list;
      this.iterator = ReadOnlyStringList.delegate(list).iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final Object next() {
      return (String)this.iterator.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
