package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The loaded properties: extractors attached or loaded, and values by key. */
public final class NodeTree {
    /** The root of the tree; stopping it ends what runs under it. */
    public static final class Root {
        boolean stopped;

        public void stop() {
            stopped = true;
        }
    }

    private final Root root = new Root();
    private final List<BsonExtractor> extractors = new ArrayList<>();
    private final Map<String, PropertyValue> values = new LinkedHashMap<>();
    private boolean initialized;

    public void initialize() {
        initialized = true;
    }

    public Root getRoot() {
        return root;
    }

    /** Drops what was loaded. */
    public void reset() {
        extractors.clear();
        values.clear();
        root.stopped = false;
    }

    public void load(BsonExtractor extractor) {
        extractors.add(extractor);
    }

    public void attach(BsonExtractor extractor) {
        extractors.add(extractor);
    }

    /** Sets the value of {@code key}; a null value removes it. */
    public void loadValue(String key, PropertyValue value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
