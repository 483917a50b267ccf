/*
 * Wraps one remote request as a Callable, so the request can run wherever a Callable is accepted,
 * such as an executor.
 */
package o;

import java.util.concurrent.Callable;

final class CallableAction implements Callable {
    final RemoteService service;
    final String first;
    final String second;
    final String third;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The client's prepare step runs before every request, and the client is looked up afresh
        // for each of the two calls.
        RemoteService.getClient(this.service).prepare();
        return RemoteService.getClient(this.service).getApi()
                .request(this.first, this.second, this.third);
    }

    CallableAction(RemoteService service, String first, String second, String third) {
        this.service = service;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
