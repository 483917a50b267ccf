/*
 * Exposes a shared anonymous implementation as the constant INSTANCE.
 */
package o;

public interface setApplyingOpacityToLayersEnabled {
    public static final setApplyingOpacityToLayersEnabled INSTANCE = new setApplyingOpacityToLayersEnabled() {
    };
}
