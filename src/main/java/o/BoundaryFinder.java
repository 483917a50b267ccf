/*
 * Selects child views by comparing each child's start and end edges with the parent's start and
 * end, all read through a Helper. Accepted edge relations are given as bit masks: find scans a
 * range of child indices with a preferred and an acceptable mask, and matches tests one view for
 * full containment. Both methods write the edges into one shared Boundaries object before calling
 * its matches check, so that object is overwritten on every test.
 */
package o;

import android.view.View;

public final class BoundaryFinder {
    final Helper helper;
    private Boundaries boundaries = new Boundaries();

    /**
     * Supplies child views by index plus the edge coordinates used for every comparison.
     */
    public interface Helper {
        View getChildAt(int i);

        int getChildEnd(View view);

        int getChildStart(View view);

        int getParentEnd();

        int getParentStart();
    }

    /**
     * Holds the four edges and the mask for the check in progress; when the mask is 0 every group
     * is skipped and matches returns true.
     */
    static final class Boundaries {
        int childEnd;
        int childStart;
        int mask = 0;
        int parentEnd;
        int parentStart;

        Boundaries() {
        }

        // Each 3-bit group of the mask lists the accepted results (1 = greater, 2 = equal, 4 = less)
        // of one child edge compared with one parent edge.
        final boolean matches() {
            int flags = this.mask;
            int endCmp = 2;
            if ((flags & 7) != 0) {
                int child = this.childStart;
                int parent = this.parentStart;
                int cmp = 2;
                if (child > parent) {
                    cmp = 1;
                } else if (child != parent) {
                    cmp = 4;
                }
                // For example childStart 10 and parentStart 0 give cmp 1, so the check fails
                // unless bit 0 of the mask is set.
                if ((flags & (cmp << 0)) == 0) {
                    return false;
                }
            }
            // Bits 4 to 6 compare childStart with parentEnd, bits 8 to 10 childEnd with
            // parentStart, and bits 12 to 14 childEnd with parentEnd.
            if ((flags & 112) != 0) {
                int child = this.childStart;
                int parent = this.parentEnd;
                int cmp = 2;
                if (child > parent) {
                    cmp = 1;
                } else if (child != parent) {
                    cmp = 4;
                }
                if ((flags & (cmp << 4)) == 0) {
                    return false;
                }
            }
            if ((flags & 1792) != 0) {
                int child = this.childEnd;
                int parent = this.parentStart;
                int cmp = 2;
                if (child > parent) {
                    cmp = 1;
                } else if (child != parent) {
                    cmp = 4;
                }
                if ((flags & (cmp << 8)) == 0) {
                    return false;
                }
            }
            if ((flags & 28672) != 0) {
                int child = this.childEnd;
                int parent = this.parentEnd;
                if (child > parent) {
                    endCmp = 1;
                } else if (child != parent) {
                    endCmp = 4;
                }
                if ((flags & (endCmp << 12)) == 0) {
                    return false;
                }
            }
            return true;
        }
    }

    public BoundaryFinder(Helper helper) {
        this.helper = helper;
    }

    public final View find(int fromIndex, int toIndex, int preferredBoundsFlag, int acceptableBoundsFlag) {
        int start = this.helper.getParentStart();
        int end = this.helper.getParentEnd();
        // Steps by +1 or -1 toward toIndex, which is excluded; equal indices return null without
        // reading any child.
        int next = toIndex > fromIndex ? 1 : -1;
        View acceptableMatch = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = this.helper.getChildAt(i);
            int childStart = this.helper.getChildStart(child);
            int childEnd = this.helper.getChildEnd(child);
            this.boundaries.parentStart = start;
            this.boundaries.parentEnd = end;
            this.boundaries.childStart = childStart;
            this.boundaries.childEnd = childEnd;
            if (preferredBoundsFlag != 0) {
                this.boundaries.mask = 0;
                this.boundaries.mask |= preferredBoundsFlag;
                // A preferred match returns at once, even if an earlier child met only the
                // acceptable mask.
                if (this.boundaries.matches()) {
                    return child;
                }
            }
            if (acceptableBoundsFlag != 0) {
                this.boundaries.mask = 0;
                this.boundaries.mask |= acceptableBoundsFlag;
                if (this.boundaries.matches()) {
                    // Later acceptable matches overwrite earlier ones, so with no preferred match
                    // the last one in scan order wins; scanning 0 to 5 with acceptable hits at 1
                    // and 3 returns child 3.
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    public final boolean matches(View targetView) {
        Boundaries bounds = this.boundaries;
        int start = this.helper.getParentStart();
        int end = this.helper.getParentEnd();
        int childStart = this.helper.getChildStart(targetView);
        int childEnd = this.helper.getChildEnd(targetView);
        bounds.parentStart = start;
        bounds.parentEnd = end;
        bounds.childStart = childStart;
        bounds.childEnd = childEnd;
        this.boundaries.mask = 0;
        // The child lies fully within the parent's start and end
        this.boundaries.mask |= 24579;
        return this.boundaries.matches();
    }
}
