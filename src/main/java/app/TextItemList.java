/*
 * A list of TextItem values built on ItemList. Both copy and clone return a new TextItemList that
 * holds the same item references, so the items are shared while the two lists are separate.
 */
package app;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TextItemList extends ItemList<TextItem> {
   /**
    * The varargs are copied into items; calling with no arguments, as create does, gives an empty
    * list.
    */
   private TextItemList(TextItem... texts) {
      List list = Arrays.asList(texts);
      this.items.addAll(list);
   }

   public static TextItemList create() {
      return new TextItemList();
   }

   @Override
   public final ItemList<TextItem> copy() {
      ItemList copy = new TextItemList();
      // The read-only wrapper is only used for the transfer; addAll copies its elements into the
      // new list, so the copy does not become read-only.
      List list = Collections.unmodifiableList(new ArrayList<>(this.items));
      copy.items.addAll(list);
      return copy;
   }

   @Override
   public final Object clone() {
      ItemList copy = new TextItemList();
      List list = Collections.unmodifiableList(new ArrayList<>(this.items));
      copy.items.addAll(list);
      return copy;
   }

   /**
    * Keeps its own ArrayList of the given items, so later changes to the source list do not affect
    * it.
    */
   public static final class Snapshot {
      public final List<TextItem> items = new ArrayList<>();

      public Snapshot(List<TextItem> list) {
         for (TextItem text : list) {
            this.items.add(text);
         }

      }
   }
}
