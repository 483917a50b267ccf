/*
 * Holds a pending request and its listener so that running it later hands the listener to that
 * request's dispatcher.
 */
package app;

public final class RequestDispatchRunnable implements Runnable {
    public final RequestListener  listener;
    public final PendingRequest  owner;

    @Override
    public final void run() {
        PendingRequest request;
        RequestListener requestListener;

        request = owner;
        requestListener = listener;

        // The dispatcher is read when this runs, not when it is built, so whatever dispatcher the
        // request holds at that moment is used.
        request.dispatcher
                .dispatch(requestListener);
    }


    public RequestDispatchRunnable(PendingRequest request,
                                                              RequestListener requestListener) {

        super();
        owner = request;
        listener = requestListener;
    }
}
