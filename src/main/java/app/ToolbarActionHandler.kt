package app

/**
 * Runs the actions of an app.ActionToolbar (the screen that shows the toolbar): a click on an action
 * of the toolbar hands that action here.
 */
interface ToolbarActionHandler {
    fun onActionClick(action: ActionAbstract)
}
