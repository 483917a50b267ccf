/*
 * Captures the arguments of an event so that a later run hands all of them, in the same order, to
 * EventReceiver.handleEvent, which lets delivery be queued to another thread or executor as a
 * Runnable.
 */
package internal;

import android.os.Bundle;

final class EventDispatchTask implements Runnable {
    final EventReceiver receiver;
    final String origin;
    final String name;
    final long timestamp;
    final Bundle params;
    final boolean immediate;
    final boolean notify;
    final boolean trusted;
    final String source;

    /**
     * Each run repeats the same call with the same captured values, including the same Bundle
     * reference.
     */
    @Override
    public final void run() {
        this.receiver.handleEvent(this.origin, this.name, this.timestamp, this.params, this.immediate, this.notify, this.trusted, this.source);
    }

    EventDispatchTask(EventReceiver receiver, String origin, String name, long timestamp, Bundle params, boolean immediate, boolean notify, boolean trusted, String source) {
        this.receiver = receiver;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.immediate = immediate;
        this.notify = notify;
        this.trusted = trusted;
        this.source = source;
    }
}
