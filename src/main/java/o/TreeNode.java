/*
 * Mutable holder of public fields for one tree node, with a child list that is created up front
 * and a values array that stays null until assigned.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
   public int[] values = null;
   public int offset;
   public int size;
   public final List<NodeItem> children;
   public int depth;
   public int startIndex;
   public int endIndex;
   public int count;
   public int limit;
   public int mark;
   public boolean complete;
   public int lastIndex;
   public NodeItem parent;

   public TreeNode() {
      this.offset = 0;
      this.size = 0;
      this.children = new ArrayList();
      // lastIndex starts at -1, unlike the other int fields, which start at 0.
      this.lastIndex = -1;
   }
}
