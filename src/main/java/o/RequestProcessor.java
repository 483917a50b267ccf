package o;

/** Processes a payload and delivers the result (ProcessTask). */
interface RequestProcessor {
    Payload process(Payload payload, RequestContext context);

    void deliver(Payload result, RequestContext context);
}
