/*
 * Runnable that cancels the controller helper's pending work, then reads the request if its
 * callback has no result yet, and otherwise writes it.
 */
package o;

final class RequestHelper implements Runnable {

    final Controller controller;
    final Request request;

    RequestHelper(Controller controller, Request request) {
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void run() {
        Controller.getHelper(this.controller).cancelPending();
        if (this.request.callback.getResult() == null) {
            Controller.getHelper(this.controller).read(this.request);
        } else {
            Controller.getHelper(this.controller).write(this.request);
        }
    }
}
