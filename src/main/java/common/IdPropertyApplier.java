/*
 * Turns a RequestPayload into a ClientCall that issues a service call with default options and
 * forwards the result.
 */
package common;

public final class IdPropertyApplier implements ClientCall {
    public final RequestPayload propertyName;

    public IdPropertyApplier(RequestPayload payload) {
        this.propertyName = payload;
    }

    /**
     * Both arguments are cast without checks, so any other types throw ClassCastException. The
     * ResultForwarder carries the stored payload and the completion source.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        ((ServiceProxy) obj).call(new RequestOptions.Builder().build(), new ResultForwarder(this.propertyName, (CompletionSource) obj2));
    }
}
