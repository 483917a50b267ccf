package o;

/** A request and the sink its answer completes, as o.FieldBinder submits them. */
public final class CallResultCallback {
    public final CallRequest request;
    public final CompletionSink sink;

    public CallResultCallback(CallRequest request, CompletionSink sink) {
        this.request = request;
        this.sink = sink;
    }
}
