/*
 * On click, notifies the panel's listener only when its notifyOnClick flag is set, then always
 * updates and finishes the panel.
 */
package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionPanel target;

    @Override
    public final void onClick(View view) {
        ActionPanel panel = target;
        if (panel.notifyOnClick) {
            panel.listener.onAction();
        }
        panel.update();
        panel.finish();
    }

    public ActionClickListener(ActionPanel panel) {
        target = panel;
    }
}
