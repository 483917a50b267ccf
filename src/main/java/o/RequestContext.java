package o;

/** The context a RequestProcessor processes and delivers in (ProcessTask). */
final class RequestContext {
}
