package o;

import android.view.View;

/**
 * Click listener that hands the stored action (template) to the handler. The clicked
 * view is ignored.
 */
public final class TemplateActionClickListener implements View.OnClickListener {
    private ClickedActionHandler handler;
    private app.ActionAbstract template;

    public TemplateActionClickListener(ClickedActionHandler handler, app.ActionAbstract template) {
        this.handler = handler;
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        ClickedActionHandler.onActionClicked(this.handler, this.template);
    }
}
