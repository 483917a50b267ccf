/*
 * Pairs the registration and removal of consumers of MultiWindowModeChangedInfo updates.
 */
package o;

import androidx.core.util.Consumer;

public interface OnMultiWindowModeChangedProvider {
    /**
     * Listeners receive multi-window mode changes.
     */
    void addOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> listener);
    /**
     * Undoes a matching add call.
     */
    void removeOnMultiWindowModeChangedListener(Consumer<MultiWindowModeChangedInfo> listener);
  }
