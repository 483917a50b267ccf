package o;

import app.ActionAbstract;
import app.ActionHandler;

/** An action handler whose views hand it their action when clicked (o.setAppExitInfo). */
public interface AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 extends ActionHandler {

    /** A click hands the view's action to the handler. */
    static void IconCompatParcelizer(AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 execution, ActionAbstract template) {
        execution.handleAction(template);
    }
}
