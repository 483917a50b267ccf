/*
 * Iterates a SortedArrayMap's entries. The array-backed entries come first, in index order,
 * followed by the overflow map's entries through an iterator that is created only when first
 * needed. remove() first asks the owner to ensure it is mutable, then deletes from whichever part
 * the last next() call came from.
 */
package o;

import java.util.Iterator;
import java.util.Map;

final class Annotated implements Iterator {
   final SortedArrayMap owner;
   private int index;
   private boolean canRemove;
   private Iterator mapIterator;

   private final Iterator mapIterator() {
      if(this.mapIterator == null) {
         this.mapIterator = SortedArrayMap.overflowEntries(this.owner).entrySet().iterator();
      }

      return this.mapIterator;
   }

   @Override
   public final boolean hasNext() {
      return this.index + 1 < SortedArrayMap.arrayEntries(this.owner).size() || !SortedArrayMap.overflowEntries(this.owner).isEmpty() && this.mapIterator().hasNext();
   }

   @Override
   public final Object next() {
      this.canRemove = true;
      return ++this.index < SortedArrayMap.arrayEntries(this.owner).size()?(Map.Entry)SortedArrayMap.arrayEntries(this.owner).get(this.index):(Map.Entry)this.mapIterator().next();
   }

   @Override
   public final void remove() {
      if(this.canRemove) {
         this.canRemove = false;
         this.owner.ensureMutable();
         if(this.index < SortedArrayMap.arrayEntries(this.owner).size()) {
            // Decrementing index after the removal makes the next call land on the entry that
            // shifted into this slot. For example, removing at index 2 leaves index at 1, so
            // next() returns the new entry 2.
            SortedArrayMap.removeArrayEntry(this.owner, this.index--);
         } else {
            this.mapIterator().remove();
         }

      } else {
         throw new IllegalStateException("remove() was called before next()");
      }
   }

   Annotated(SortedArrayMap map, AccessMarker marker) {
      this.owner = map;
      // Starting at -1 lets the pre-increment in next() return array entry 0 first.
      this.index = -1;
   }
}
