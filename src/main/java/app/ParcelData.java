package app;

import java.util.Collections;
import java.util.List;

/**
 * A value, a list of entries and a text, read from a parcel by app.ParcelDataCreator; a field the
 * parcel leaves out keeps its default.
 */
public final class ParcelData {
    static final ParcelValue defaultValue = new ParcelValue();
    static final List<ParcelEntry> defaultEntries = Collections.emptyList();

    public final ParcelValue value;
    public final List<ParcelEntry> entries;
    public final String text;

    public ParcelData(ParcelValue value, List<ParcelEntry> entries, String text) {
        this.value = value;
        this.entries = entries;
        this.text = text;
    }
}
