/*
 * Single-method contract reporting whether something is enabled.
 */
package o;

public interface EnabledCheck {
    boolean isEnabled();
}
