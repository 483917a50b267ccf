/*
 * Records three overlap flags from two TypeSets when it is constructed and then uses them to
 * decide whether listeners fire. Each flag is fixed once the object is built.
 */
package common;

import java.util.List;

public final class OverlapState {
    public final boolean hasRootOverlap;
    public final boolean hasFragmentOverlap;
    public final boolean hasSharedElementOverlap;

    public OverlapState(TypeSet first, TypeSet second) {
        // The root flag comes from the second set, while the fragment and shared-element flags
        // both come from the first set.
        this.hasRootOverlap = second.contains(RootOverlap.class);
        this.hasFragmentOverlap = first.contains(FragmentOverlap.class);
        this.hasSharedElementOverlap = first.contains(SharedElementOverlap.class);
    }

    /**
     * @param listeners Listeners only called if there's any overlap.
     */
    public final void notifyListeners(List<OverlapListener> listeners) {
        // Returns early when no flag is set, so listeners are notified only if at least one kind
        // of overlap exists.
        if (!hasRootOverlap && !hasFragmentOverlap && !hasSharedElementOverlap) {
            return;
        }

        // A null list is treated like an empty one. Otherwise each listener is called once, in
        // list order.
        if (listeners != null) {
            for (OverlapListener listener : listeners) {
                listener.onOverlap();
            }
        }
    }
}
