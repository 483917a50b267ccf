package o;

import androidx.core.util.Consumer;

public interface JsonUnwrapped {
    /**
     * Listeners receive multi-window mode changes.
     */
    void addOnMultiWindowModeChangedListener(Consumer<JsonTypeInfo> listener);
    void removeOnMultiWindowModeChangedListener(Consumer<JsonTypeInfo> listener);
  }
