/*
 * Two boolean queries an implementer answers: availability and enabled state.
 */
package app;

public interface ModifierState {
  boolean isAvailable();
  boolean isEnabled();
}
