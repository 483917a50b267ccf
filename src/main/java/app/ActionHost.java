package app;

/**
 * The host of an action's views and dialogs: clicks on them reach it through
 * app.ActionTemplateClickListener, app.ActionHostViewClickListener and app.ActionHostDialogClickListener.
 */
public interface ActionHost {
    void performAction(ActionAbstract action);

    void onViewClick();

    void onDialogClick();

    static void performAction(ActionHost host, ActionAbstract action) {
        host.performAction(action);
    }

    static void handleViewClick(ActionHost host) {
        host.onViewClick();
    }

    static void handleDialogClick(ActionHost host) {
        host.onDialogClick();
    }
}
