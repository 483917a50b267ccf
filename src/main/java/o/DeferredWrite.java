/*
 * Marks a batch of items as failed and pushes back the next call time for a key, run as a
 * GuardedRunner section.
 */
package o;

public final class DeferredWrite implements GuardedRunner.Section {
    private Iterable items;
    private RecordKey key;
    private long delay;
    private RecordDispatcher writer;

    public DeferredWrite(RecordDispatcher superOperator, Iterable items, RecordKey key, long delay) {
        this.writer = superOperator;
        this.items = items;
        this.key = key;
        this.delay = delay;
    }

    @Override
    public final Object run() {
        this.writer.store.recordFailure(this.items);
        // For example, a clock at 1000 and a delay of 500 set the next call time to 1500.
        this.writer.store.setNextCallTime(this.key, this.writer.clock.currentTime() + this.delay);
        return null;
    }
}
