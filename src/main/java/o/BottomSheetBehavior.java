/*
 * Interface for an object that can be released and exposes a Handle through getHandle.
 */
package o;

public interface BottomSheetBehavior {
    void release();
    Handle getHandle();
}
