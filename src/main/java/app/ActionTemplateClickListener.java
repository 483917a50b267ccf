/*
 * Click listener that passes its stored host and action template to the static
 * ActionHost.performAction on every click, ignoring the clicked view.
 */
package app;

import android.view.View;

public final class ActionTemplateClickListener implements View.OnClickListener {
    private ActionHost host;
    private ActionAbstract template;
    
    @Override
    public final void onClick(View view) {
        ActionHost.performAction(host, template);
    }
    
    public ActionTemplateClickListener(ActionHost host, ActionAbstract template) {
        this.host = host;
        this.template = template;
    }
}
