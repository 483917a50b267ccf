/*
 * Registry entry filter that accepts exactly the entries flagged active.
 */
package o;

public final class ActiveEntryFilter implements KeyedRegistry.EntryFilter {
    @Override // o.KeyedRegistry.EntryFilter
    public final boolean matches(KeyedRegistry.Entry entry) {
        return entry.active;
    }
}
