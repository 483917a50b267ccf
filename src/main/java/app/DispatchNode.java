package app;

import java.util.concurrent.atomic.AtomicReference;

/** A node of a dispatch step (app.DispatchRunnable): its source, unset while null. */
final class DispatchNode {
    final AtomicReference<Object> source = new AtomicReference<>();
}
