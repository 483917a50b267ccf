package app;

import android.view.View;

/**
 * Runs the held template on the host for every click; the clicked view is ignored.
 */
public final class ActionClickListener implements View.OnClickListener {
    private ActionHost host;
    private ActionTemplate template;
    
    @Override
    public final void onClick(View view) {
        ActionHost.performAction(host, template);
    }
    
    public ActionClickListener(ActionHost host, ActionTemplate template) {
        this.host = host;
        this.template = template;
    }
}
