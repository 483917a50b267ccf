/*
 * Reports three boolean states of the implementing object: attached, enabled and ready.
 */
package o;

public interface FactoryCheck {

    boolean isAttached();

    boolean isEnabled();

    boolean isReady();
}
