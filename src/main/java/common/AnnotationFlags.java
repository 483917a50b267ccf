/*
 * Defines a contract that exposes two separate boolean flags, enabled and active.
 */
package common;

public interface AnnotationFlags {
    boolean isEnabled();

    boolean isActive();
}
