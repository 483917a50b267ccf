/*
 * ActionHandler that adds a release method for callers to call.
 */
package o;

import app.ActionHandler;

public interface ReleasableActionHandler extends ActionHandler {

    void release();
}
