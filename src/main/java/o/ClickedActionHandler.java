package o;

import app.ActionAbstract;
import app.ActionHandler;

/** An action handler whose views hand it their action when clicked (o.TemplateActionClickListener). */
public interface ClickedActionHandler extends ActionHandler {

    /** A click hands the view's action to the handler. */
    static void onActionClicked(ClickedActionHandler handler, ActionAbstract template) {
        handler.handleAction(template);
    }
}
