/*
 * Immutable holder of a name, a string value and an enabled flag, read through package-visible
 * getters.
 */
package o;

public final class LabeledValue {
    private final String name;
    private final String value;
    private final boolean enabled;

    final boolean isEnabled() {
        return this.enabled;
    }

    final String getValue() {
        return this.value;
    }

    final String getName() {
        return this.name;
    }

    public LabeledValue(String name, String value, boolean z, int i, boolean enabled) {
        this.name = name;
        this.value = value;
        this.enabled = enabled;
    }
}
