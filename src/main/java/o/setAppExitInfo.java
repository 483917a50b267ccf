package o;

import android.view.View;

/**
 * Click listener that forwards the stored execution and template to a static call. The clicked
 * view is ignored.
 */
public final class setAppExitInfo implements View.OnClickListener {
    private AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 execution;
    private app.ActionAbstract template;

    public setAppExitInfo(AutoValue_CrashlyticsReport_Session_Event_Application_Execution1 execution, app.ActionAbstract template) {
        this.execution = execution;
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        AutoValue_CrashlyticsReport_Session_Event_Application_Execution1.IconCompatParcelizer(this.execution, this.template);
    }
}
