/*
 * Keeps per-tag entries, each pairing a Config with a Scheme and two flags, active and pinned. The
 * map is a LinkedHashMap, so iteration follows first insertion. getOrCreate adds entries, and
 * update swaps an entry's contents while keeping its flags and map position. deactivate and unpin
 * each clear one flag and drop the entry once both flags are false. The select methods and
 * collectActive read entries in map order.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KeyedRegistry {
    public final Map<String, Entry> entries = new LinkedHashMap<>();
    public final String name;

    public KeyedRegistry(String name) {
        this.name = name;
    }

    /**
     * The entry is removed only when it is also inactive. For example, an entry with active=true
     * and pinned=true survives unpin and is dropped by a later deactivate.
     */
    public final void unpin(String tag) {
        if (!this.entries.containsKey(tag)) {
            return;
        }
        Entry entry = this.entries.get(tag);
        entry.pinned = false;
        if (!entry.active) {
            this.entries.remove(tag);
        }
    }

    public final void deactivate(String tag) {
        if (!this.entries.containsKey(tag)) {
            return;
        }
        Entry entry = this.entries.get(tag);
        entry.active = false;
        if (!entry.pinned) {
            this.entries.remove(tag);
        }
    }

    /**
     * Unknown tags are ignored. Using put on an existing key replaces the value without moving it
     * in iteration order, and copying both flags keeps the removal rules intact.
     */
    public final void update(String tag, Config frame, Scheme<?> scheme) {
        if (!this.entries.containsKey(tag)) {
            return;
        }
        Entry newEntry = new Entry(frame, scheme);
        Entry existingEntry = this.entries.get(tag);
        newEntry.active = existingEntry.active;
        newEntry.pinned = existingEntry.pinned;
        this.entries.put(tag, newEntry);
    }

    /**
     * Adds the Config of every active entry to a fresh builder, in map order.
     */
    public final Config.Builder collectActive() {
        Config.Builder builder = new Config.Builder();
        List<String> replayTags = new ArrayList<>();
        for (Map.Entry<String, Entry> entry : this.entries.entrySet()) {
            Entry value = entry.getValue();
            if (value.active) {
                builder.add(value.value);
                replayTags.add(entry.getKey());
            }
        }
        return builder;
    }

    /**
     * A new entry starts neither active nor pinned, so setting its flags is left to the caller. An
     * existing entry is returned unchanged, even if the given frame and scheme differ.
     */
    public final Entry getOrCreate(String tag, Config frame, Scheme<?> scheme) {
        Entry entry = this.entries.get(tag);
        if (entry == null) {
            entry = new Entry(frame, scheme);
            this.entries.put(tag, entry);
        }
        return entry;
    }

    public final Collection<Config> selectValues(EntryFilter predicate) {
        List<Config> result = new ArrayList<>();
        for (Map.Entry<String, Entry> entry : this.entries.entrySet()) {
            if (predicate.matches(entry.getValue())) {
                result.add(entry.getValue().value);
            }
        }
        return result;
    }

    public final Collection<Scheme<?>> selectSchemes(EntryFilter predicate) {
        List<Scheme<?>> result = new ArrayList<>();
        for (Map.Entry<String, Entry> entry : this.entries.entrySet()) {
            if (predicate.matches(entry.getValue())) {
                result.add(entry.getValue().scheme);
            }
        }
        return result;
    }

    public static final class Entry {
        public final Config value;
        final Scheme<?> scheme;
        public boolean active = false;
        public boolean pinned = false;

        Entry(Config newFrame, Scheme<?> newSelector) {
            this.value = newFrame;
            this.scheme = newSelector;
        }
    }

    interface EntryFilter {
        boolean matches(Entry entry);
    }
}
