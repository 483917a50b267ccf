/*
 * Pairs a SlotItem with an integer index; the item goes through Checks.checkNotNull before it is
 * stored.
 */
package app;

final class IndexedSlot {
   private final SlotItem item;
   private final int index;

   IndexedSlot(SlotItem item, int index) {
      Checks.checkNotNull(item);
      this.item = item;
      this.index = index;
   }

   final SlotItem getItem() {
      return this.item;
   }

   final int getIndex() {
      return this.index;
   }
}
