/*
 * Geometry helpers for moving focus between rectangles in one of four directions. A comparator
 * reads item bounds through a BoundsAdapter and sorts items into reading order, reversing
 * horizontal order for right-to-left layouts. The static tests decide whether a rectangle lies in
 * a direction from a source and whether a candidate beats the current best. The distance functions
 * measure the gap along the movement axis and the offset across it. Every method taking a
 * direction throws IllegalArgumentException for any value other than the four listed below, so
 * callers must pass only those.
 */
package o;

import android.graphics.Rect;

import java.util.Comparator;

// Directions: 17 = FOCUS_LEFT, 33 = FOCUS_UP, 66 = FOCUS_RIGHT, 130 = FOCUS_DOWN
final class FocusNavigation {

    /**
     * Writes an item's bounds into the supplied Rect; the comparator passes its own reused
     * rectangles, so an implementation should set every edge.
     */
    public interface BoundsAdapter<T> {
        void populateBounds(T item, Rect bounds);
    }

    public interface Accessor<T, V> {
        int getIndex(T collection);

        V get(T collection, int index);
    }

    /**
     * Sorts items top to bottom, then by left edge, then bottom edge, then right edge; the left
     * and right comparisons flip when isRtl is set, so in right-to-left layouts the rightmost item
     * on a row comes first.
     */
    static final class FocusOrderComparator<T> implements Comparator<T> {
        /**
         * Scratch rectangles reused by every compare call instead of allocating new ones; each
         * call overwrites both.
         */
        private final Rect rect1 = new Rect();
        private final Rect rect2 = new Rect();
        private final boolean isRtl;
        private final BoundsAdapter<T> bounds;

        FocusOrderComparator(boolean isRtl, BoundsAdapter<T> bounds) {
            this.isRtl = isRtl;
            this.bounds = bounds;
        }

        @Override // java.util.Comparator
        public final int compare(T first, T second) {
            Rect rect = this.rect1;
            Rect rect2 = this.rect2;
            this.bounds.populateBounds(first, rect);
            this.bounds.populateBounds(second, rect2);
            int top = rect.top;
            int top2 = rect2.top;
            if (top < top2) {
                return -1;
            }
            if (rect.top > rect2.top) {
                return 1;
            }
            // Example: with equal tops, lefts 10 and 40 give -1 in left-to-right order but 1 when
            // isRtl, so the item at 40 sorts first.
            if (rect.left < rect2.left) {
                return this.isRtl ? 1 : -1;
            } else if (rect.left > rect2.left) {
                return this.isRtl ? -1 : 1;
            } else if (rect.bottom < rect2.bottom) {
                return -1;
            } else {
                if (rect.bottom > rect2.bottom) {
                    return 1;
                }
                // Final tie-break on the right edge, flipped for right-to-left; 0 is returned only
                // when all four edges match.
                if (rect.right < rect2.right) {
                    return this.isRtl ? 1 : -1;
                } else if (rect.right > rect2.right) {
                    return this.isRtl ? -1 : 1;
                } else {
                    return 0;
                }
            }
        }
    }

    /**
     * Returns true only when the candidate overlaps the source across the movement axis and
     * current does not. Current then wins back only for up or down, when it lies fully beyond the
     * source and the candidate's gap is not below current's far-edge distance. Negative gaps count
     * as 0 and offsets below 1 as 1. Example for 130 with source bottom 100: candidate top 120
     * gives gap 20, current bottom 300 gives 200, and 20 < 200 returns true.
     */
    static boolean isBetterCandidate(int direction, Rect source, Rect candidate, Rect current) {
        boolean candidateOverlaps = overlapsInDirection(direction, source, candidate);
        boolean currentOverlaps = overlapsInDirection(direction, source, current);
        if (!currentOverlaps && candidateOverlaps) {
            if (!isFullyInDirection(direction, source, current)) {
                return true;
            }
            if (direction != 17 && direction != 66) {
                return Math.max(0, getMajorAxisGap(direction, source, candidate)) < Math.max(1, getMinorAxisEdgeOffset(direction, source, current));
            }
            return true;
        }
        return false;
    }

    /**
     * Dest's far edge must pass source's far edge, and dest's near edge must pass source's near
     * edge or clear source entirely. Example for 66 with source left 0 and right 100: dest left 50
     * and right 150 passes since 0 < 50 and 100 < 150, while dest left -10 and right 150 fails.
     */
    static boolean isInDirectionOf(Rect source, Rect dest, int direction) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom;
                }
                return (source.left < dest.left || source.right <= dest.left) && source.right < dest.right;
            }
            return (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top;
        }
        return (source.right > dest.right || source.left >= dest.right) && source.left > dest.left;
    }

    /**
     * Checks overlap across the movement axis, touching edges included: vertical extents for 17
     * and 66, horizontal extents for 33 and 130, which both fall through to the shared check
     * below.
     */
    private static boolean overlapsInDirection(int direction, Rect source, Rect dest) {
        boolean overlaps = false;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                } else if (dest.bottom >= source.top && dest.top <= source.bottom) {
                    return true;
                } else {
                    return false;
                }
            }
            if (dest.right >= source.left && dest.left <= source.right) {
                overlaps = true;
            }
            return overlaps;
        }
        if (dest.bottom >= source.top && dest.top <= source.bottom) {
            overlaps = true;
        }
        return overlaps;
    }

    /**
     * True when dest lies wholly beyond the source's leading edge, touching allowed; for 130 that
     * means source.bottom <= dest.top.
     */
    private static boolean isFullyInDirection(int direction, Rect source, Rect dest) {
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    return source.bottom <= dest.top;
                }
                return source.right <= dest.left;
            }
            return source.top >= dest.bottom;
        }
        return source.left >= dest.right;
    }

    /**
     * Distance from the source's leading edge to dest's near edge along the movement axis;
     * positive when dest starts beyond the source, negative when they overlap. Example for 66:
     * source right 100 and dest left 150 give 50.
     */
    static int getMajorAxisGap(int direction, Rect source, Rect dest) {
        int from;
        int to;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    from = dest.top;
                    to = source.bottom;
                } else {
                    from = dest.left;
                    to = source.right;
                }
            } else {
                from = source.top;
                to = dest.bottom;
            }
        } else {
            from = source.left;
            to = dest.right;
        }
        return from - to;
    }

    /**
     * Distance along the movement axis from the source's leading edge to dest's far edge. Example
     * for 130: source bottom 100 and dest bottom 300 give 200, which isBetterCandidate compares
     * with the candidate's gap.
     */
    private static int getMinorAxisEdgeOffset(int direction, Rect source, Rect dest) {
        int from;
        int to;
        if (direction != 17) {
            if (direction != 33) {
                if (direction != 66) {
                    if (direction != 130) {
                        throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    }
                    from = dest.bottom;
                    to = source.bottom;
                } else {
                    from = dest.right;
                    to = source.right;
                }
            } else {
                from = source.top;
                to = dest.top;
            }
        } else {
            from = source.left;
            to = dest.left;
        }
        return from - to;
    }

    /**
     * Distance between centres across the movement axis: horizontal centres for 33 and 130,
     * vertical centres for 17 and 66, which both reach the last line. Centres use integer halves,
     * so top 0 with height 100 gives 50 and top 80 with height 41 gives 100, a distance of 50.
     */
    static int getMinorAxisCenterDistance(int direction, Rect source, Rect dest) {
        if (direction != 17) {
            if (direction == 33) {
                return Math.abs((source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2)));
            } else if (direction != 66) {
                if (direction != 130) {
                    throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                }
                return Math.abs((source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2)));
            }
        }
        return Math.abs((source.top + (source.height() / 2)) - (dest.top + (dest.height() / 2)));
    }
}
