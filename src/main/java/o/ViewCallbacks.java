/*
 * Contract for a view that exposes an int state, label formatting and a size-change listener.
 */
package o;

public interface ViewCallbacks {

    interface SizeListener {
        void onSizeChanged(int width, int height);
    }

    String formatLabel(String label);

    int getState();

    void setListener(SizeListener sizeListener);

    void setState(int state);
}
