/*
 * Immutable empty view state with one shared INSTANCE whose nine fields are all false or null;
 * equals compares all nine fields and hashCode mixes the same fields.
 */
package o;

import java.util.Arrays;

public final class ViewState implements PropertySet {
    /**
     * Built by the package-private constructor, which code elsewhere in package o can still call
     * to make more instances.
     */
    public static final ViewState INSTANCE = new ViewState();
	
	private final boolean enabled;
	private final boolean visible;
    private final String title;
    private final boolean selected;
    private final boolean checked;
    private final String label;
    private final String hint;
    private final Long minValue;
    private final Long maxValue;
	
	/**
	 * Sets every field to false or null, so each instance made here equals INSTANCE.
	 */
	ViewState() {
		this.enabled = false;
		this.visible = false;
        this.title = null;
        this.selected = false;
        this.checked = false;
        this.label = null;
        this.hint = null;
        this.minValue = null;
        this.maxValue = null;
	}
    
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }
        final ViewState ViewState = (ViewState)other;
        // Compares each field with ==, the String and Long fields included; for instances from
        // this constructor those are all null and compare equal.
        return this.enabled == ViewState.enabled && this.visible == ViewState.visible && this.title == ViewState.title && this.selected == ViewState.selected && this.checked == ViewState.checked && this.label == ViewState.label && this.hint == ViewState.hint && this.minValue == ViewState.minValue && this.maxValue == ViewState.maxValue;
    }
    
    @Override
    public final int hashCode() {
        // Boxes the nine fields into an array in declaration order, so equal instances get equal
        // hashes.
        return Arrays.hashCode(new Object[] { this.enabled, this.visible, this.title, this.selected, this.checked, this.label, this.hint, this.minValue, this.maxValue });
    }
}
