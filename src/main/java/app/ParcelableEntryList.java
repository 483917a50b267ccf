package app;

import java.util.List;

import o.ParcelableEntry;

/** An int and a list of entries, read from a parcel by app.ParcelableEntryListCreator. */
public final class ParcelableEntryList {
    public final int value;
    public final List<ParcelableEntry> entries;

    public ParcelableEntryList(int value, List<ParcelableEntry> entries) {
        this.value = value;
        this.entries = entries;
    }
}
