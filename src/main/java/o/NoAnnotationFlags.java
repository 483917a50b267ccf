/*
 * Contract that pairs a flag's isEnabled() reading with an isDefault() marker.
 */
package o;

public interface NoAnnotationFlags {
    boolean isDefault();

    boolean isEnabled();
}
