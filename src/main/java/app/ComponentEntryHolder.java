/*
 * Holds one ComponentEntry, fetched from the given ComponentLookup once at construction.
 */
package app;

public final class ComponentEntryHolder {
   public final ComponentEntry component;

   public ComponentEntryHolder(ComponentLookup lookup) {
      this.component = lookup.get(ComponentEntry.class);
   }
}
