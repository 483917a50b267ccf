/*
 * A client call that, given a service client and a result sink, asks the client's remote service
 * to make a request, with the answer reported through a callback that carries the owner and the
 * sink.
 */
package o;

public final class RequestCall implements ClientCall {
    public final ApiOwner owner;

    public RequestCall(ApiOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object controltype, Object viewholder) {
        ((RemoteService)((ServiceClient)controltype).getService()).request(new RequestCallback(owner, ((ResultSink)viewholder)));
    }
}
