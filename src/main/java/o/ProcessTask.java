/*
 * A Runnable that passes the payload and its request context to the processor's process method,
 * then hands the result back to the same processor's deliver method with the same context.
 */
package o;

final class ProcessTask implements Runnable {
    final RequestProcessor processor;
    final Payload payload;
    final RequestContext context;

    ProcessTask(RequestProcessor processor, Payload payload, RequestContext context) {
        this.processor = processor;
        this.payload = payload;
        this.context = context;
    }

    @Override
    public final void run() {
        Payload result = processor.process(payload, context);
        processor.deliver(result, context);
    }
}
