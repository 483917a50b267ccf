/*
 * Wraps a CallRequest as a client call. When invoked, it submits the request to the client's
 * remote service with a callback that reports to the given completion sink.
 */
package o;

public final class FieldBinder implements ClientCall {
    public final CallRequest deserializer;

    @Override // o.ClientCall
    public final void invoke(Object client, Object completion) {
        CallRequest request = this.deserializer;
        ServiceClient serviceClient = (ServiceClient) client;
        CompletionSink completionSink = (CompletionSink) completion;
        ((RemoteService) serviceClient.getServiceInterface()).submit(new CallResultCallback(request, completionSink));
    }

    public FieldBinder(CallRequest request) {
        this.deserializer = request;
    }
}
