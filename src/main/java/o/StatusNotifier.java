package o;

/** The shared notifier o.ListenerStatusCallback dispatches to its handle when a call completes. */
final class StatusNotifier implements ListenerHandle.Notifier {
}
