/*
 * ResultListener that, when an event arrives and its worker reports enabled, calls
 * Coordinator.access$2000 on the worker's enclosing coordinator; otherwise the event is ignored.
 */
package o;

public final class TriggerListener implements ResultListener {
    private Coordinator.Worker worker;

    @Override // o.ResultListener
    public final void onResult(Event event) {
        if (this.worker.isEnabled()) {
            Coordinator.access$2000(this.worker.this$0);
        }
    }

    public TriggerListener(Coordinator.Worker worker) {
        this.worker = worker;
    }
}
