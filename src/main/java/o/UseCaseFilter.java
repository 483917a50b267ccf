package o;

import java.util.List;

/** A filter over a list of {@link FilterItem}s. */
public interface UseCaseFilter {
    /**
     * Interface fields are static final, so every implementation shares this one key.
     */
    FilterKey DEFAULT_ID = FilterKey.of(new Object());
    
    List<FilterItem> filter(List<FilterItem> p0);
    
    FilterKey getDefault();
}
