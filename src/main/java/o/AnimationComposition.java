/*
 * Holds the parsed data of an animation composition: assets, named entries, elements and their
 * groups, timing, bounds and collected messages. findEntry looks up a named entry by name, and
 * toString joins each element's tab-indented description.
 */
package o;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AnimationComposition {
    public Map<String, AssetEntry> assets;
    public float startTime;
    public boolean hasFeature;
    public List<NamedEntry> entries;
    public KeyedList<CompositionElement> elementIndex;
    public List<CompositionElement> elements;
    public Map<String, ResourceEntry> resources;
    public float endTime;
    public Map<String, List<CompositionElement>> elementGroups;
    public final HashSet<String> messages;
    public float frameRate;
    public Rect bounds;
    public KeyedStore<SymbolEntry> symbols;
    public final CompositionStats stats = new CompositionStats();
    public int itemCount = 0;

    /**
     * Scans entries in list order, so the first match wins, and returns null when nothing matches
     * or the list is empty.
     */
    public final NamedEntry findEntry(String str) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            NamedEntry namedEntry = this.entries.get(i);
            if (namedEntry.name.equalsIgnoreCase(str)) {
                return namedEntry;
            }
            // also match a name that carries the trailing mark
            if (namedEntry.name.endsWith(NamedEntry.TRAILING_MARK)) {
                // Drops only the final character of the name and compares the rest ignoring case;
                // for example, a stored five-character name ending in the mark matches a query
                // equal to its first four characters.
                String str2 = namedEntry.name;
                if (str2.substring(0, str2.length() - 1).equalsIgnoreCase(str)) {
                    return namedEntry;
                }
            }
        }
        return null;
    }

    public AnimationComposition() {
        this.messages = new HashSet<>();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (CompositionElement compositionElement : this.elements) {
            sb.append(compositionElement.describe("\t"));
        }
        return sb.toString();
    }
}
