/*
 * A host type that declares a nested callback, which receives a single boolean result.
 */
package app;

public interface PathCallbackHost extends HostBase {

    public interface Callback {
        void onResult(boolean value);
    }
}
