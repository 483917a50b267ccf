/*
 * Callbacks to attach, detach and update a view, each taking that view.
 */
package app;

import android.view.View;

public interface ViewLifecycle {
    void attach(View view);

    void detach(View view);

    void update(View view);
}
