/*
 * Wraps another Zone and memoises its name keys, offsets and standard offsets per period between
 * transitions. Time is cut into blocks of 2^32 ms (about 49.7 days). findEntry maps an instant's
 * block to a slot of a power-of-two array and, on a miss, builds a linked chain of Entry objects:
 * one at the block start and one at each transition inside the block. The three lookup methods
 * walk that chain to the last entry starting at or before the instant, then fill the needed field
 * from the wrapped zone on first use. Transitions, isFixed, equality and hashing defer to the
 * wrapped zone.
 */
package core;

public final class CachedZone extends Zone {

    private static final int CACHE_MASK;

    static {
        int cacheSize;
        Integer setting = null;
        try {
            setting = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        }
        catch (SecurityException ignored) {
        }

        // Without the system property, or when reading it is denied, the cache has 512 slots.
        if (setting == null) {
            cacheSize = 512;
        }
        else {
            // Round the configured size up to a power of two
            cacheSize = setting.intValue() - 1;
            // Example: a setting of 100 starts at 99, which takes 7 halvings to reach 0, so 1 << 7
            // gives 128 slots; a setting of 0 or less gives 1 slot.
            int shift = 0;
            while (cacheSize > 0) {
                shift++;
                cacheSize >>= 1;
            }
            cacheSize = 1 << shift;
        }

        // The slot count is a power of two, so masking with it picks a slot like a modulo would.
        CACHE_MASK = cacheSize - 1;
    }

    public static CachedZone of(final Zone zone) {
        return new CachedZone(zone);
    }

    final static class Entry {

        public final long        start;
        String      name;
        int         offset;
        int         standardOffset;
        Zone zone;
        /**
         * Next entry in the same block, with a later start.
         */
        Entry       next;

        Entry(final Zone zone, final long period) {
            super();
            // Integer.MIN_VALUE marks an offset not yet fetched from the zone.
            this.offset = Integer.MIN_VALUE;
            this.standardOffset = Integer.MIN_VALUE;
            this.start = period;
            this.zone = zone;
        }
    }

    private final transient Entry[] entries;

    private final Zone zone;

    private CachedZone(final Zone zone) {
        super(zone.id);
        this.entries = new Entry[CACHE_MASK + 1];
        this.zone = zone;
    }

    @Override
    public final String getNameKey(final long instant) {
        Entry e = this.findEntry(instant);
        // Advance to the last entry in the chain whose start is at or before instant.
        while (true) {
            final Entry next = e.next;
            if (next == null || instant < next.start) {
                break;
            }
            e = next;
        }
        if (e.name == null) {
            // Filled lazily; the value at the entry's start stands for its whole period.
            e.name = e.zone.getNameKey(e.start);
        }
        return e.name;
    }

    @Override
    public final int getOffset(final long instant) {
        Entry e = this.findEntry(instant);
        while (true) {
            final Entry next = e.next;
            if (next == null || instant < next.start) {
                break;
            }
            e = next;
        }
        if (e.offset == Integer.MIN_VALUE) {
            e.offset = e.zone.getOffset(e.start);
        }
        return e.offset;
    }

    @Override
    public final int getStandardOffset(final long instant) {
        Entry e = this.findEntry(instant);
        while (true) {
            final Entry next = e.next;
            if (next == null || instant < next.start) {
                break;
            }
            e = next;
        }
        if (e.standardOffset == Integer.MIN_VALUE) {
            e.standardOffset = e.zone.getStandardOffset(e.start);
        }
        return e.standardOffset;
    }

    @Override
    public final boolean isFixed() {
        return this.zone.isFixed();
    }

    @Override
    public final long nextTransition(final long millis) {
        return this.zone.nextTransition(millis);
    }

    @Override
    public final long previousTransition(final long millis) {
        return this.zone.previousTransition(millis);
    }

    @Override
    public final int hashCode() {
        return this.zone.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CachedZone) {
            final CachedZone that = (CachedZone)o;
            return this.zone.equals(that.zone);
        }
        return false;
    }

    private Entry findEntry(final long instant) {
        // The high 32 bits identify the 2^32 ms block holding instant; the slot index is their low
        // bits under the mask.
        final int mi = (int)(instant >> 32);
        final Entry[] entries = this.entries;
        final int index = mi & CachedZone.CACHE_MASK;
        Entry entry = entries[index];
        // An empty slot, or a slot holding another block, gets a freshly built chain that
        // overwrites it.
        if (entry == null || (int)(entry.start >> 32) != mi) {
            final long start = instant & 0xFFFFFFFF00000000L;
            entry = new Entry(this.zone, start);
            Entry end = entry;
            long period = start;
            while (true) {
                final long nextPeriod = this.zone.nextTransition(period);
                // Stop when the zone reports no further transition (the same value comes back) or
                // the next one falls past the block's last millisecond.
                if (nextPeriod == period || nextPeriod > (instant | 0xFFFFFFFFL)) {
                    break;
                }
                final Entry next = new Entry(this.zone, nextPeriod);
                end = (end.next = next);
                period = nextPeriod;
            }
            entries[index] = entry;
        }
        return entry;
    }
}
