/*
 * Adapts an event sink to the event-listener type by forwarding each event unchanged.
 */
package o;

import android.os.Bundle;

final class BaseNodeDeserializer extends OnEventListener {
    private final EventSink sink;

    BaseNodeDeserializer(EventSink eventSink) {
        this.sink = eventSink;
    }

    @Override
    public final void onEvent(String source, String name, Bundle bundle, long time) {
        this.sink.onEvent(source, name, bundle, time);
    }

    @Override
    public final int read() {
        // Identity hash of the sink, so wrappers around one sink report equal values.
        return System.identityHashCode(this.sink);
    }
}
