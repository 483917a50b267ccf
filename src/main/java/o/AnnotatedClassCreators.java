/*
 * A read-only ListIterator over a ReadOnlyStringList's delegate, starting at the given index.
 * Navigation and index queries pass through to the delegate's own list iterator, and returned
 * elements are cast to String. add, set and remove always throw UnsupportedOperationException.
 */
package o;

import java.util.ListIterator;

final class AnnotatedClassCreators implements ListIterator {
   final ReadOnlyStringList list;
   final int index;
   final ListIterator iterator;

   AnnotatedClassCreators(ReadOnlyStringList list, int index) {
      this.list = list;
      this.index = index;
      this.iterator = ReadOnlyStringList.delegate(list).listIterator(index);
   }

   @Override
   public final void add(Object element) {
      // The cast runs before the throw, so a non-String argument raises ClassCastException rather
      // than UnsupportedOperationException; set behaves the same way.
      String value = (String)element;
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      return this.iterator.hasNext();
   }

   @Override
   public final boolean hasPrevious() {
      return this.iterator.hasPrevious();
   }

   @Override
   public final Object next() {
      return (String)this.iterator.next();
   }

   @Override
   public final int nextIndex() {
      return this.iterator.nextIndex();
   }

   @Override
   public final Object previous() {
      return (String)this.iterator.previous();
   }

   @Override
   public final int previousIndex() {
      return this.iterator.previousIndex();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void set(Object element) {
      String value = (String)element;
      throw new UnsupportedOperationException();
   }
}
