/*
 * Wraps a collection of elements together with a parent object, which `getParent` returns.
 */
package o;

import java.util.Collection;

public class CollectionWithParent<E, P> extends ForwardingCollection<E, ChildCollection<E, P>> implements ChildCollection<E, P> {
   private final P parent;

   public CollectionWithParent(P parent, Collection<? extends E> elements) {
      super(elements);
      // A null parent is rejected here, so `getParent` never returns null.
      if (parent == null) {
         throw new IllegalArgumentException("Parent cannot be null.");
      } else {
         this.parent = parent;
      }
   }

   @Override
   public final P getParent() {
      return this.parent;
   }
}
