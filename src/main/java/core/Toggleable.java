/*
 * Contract for components that can be reset, enabled or disabled, and queried as enabled or
 * active.
 */
package core;

public interface Toggleable {
    void reset();

    void setEnabled(boolean enabled);

    boolean isEnabled();

    boolean isActive();
}
