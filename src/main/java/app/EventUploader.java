/*
 * Uploads stored events for one backend context in batches until the store reports none pending.
 * Every store and metrics access runs through the guard's critical sections. Each batch is sent,
 * then either handed back on a transient error with a reschedule, or completed with its outcome
 * recorded. After the loop, the largest next-request delay the backend returned is saved for this
 * context.
 */
package app;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Sends pending events to their backend and reschedules on transient errors.
 */
public final class EventUploader {

    final Context context;
    final MetricsStore converter;
    final EventStore store;
    final SimpleEventListener listener;
    private final BackendResolver resolver;
    final CriticalSectionGuard dispatcher;
    public final Executor executor;
    /**
     * Clock for event wall time; loader is the clock used for uptime.
     */
    final Clock callback;
    private final Clock loader;

    @InjectConstructor
    public EventUploader(Context context, BackendResolver resolver, EventStore store, SimpleEventListener listener, Executor executor, CriticalSectionGuard dispatcher, Clock callback, Clock loader, MetricsStore converter) {
        this.context = context;
        this.resolver = resolver;
        this.store = store;
        this.listener = listener;
        this.executor = executor;
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.loader = loader;
        this.converter = converter;
    }

    public final UploadResponse process(UploadContext uploadContext, int requestNumber) {
        Backend event = this.resolver.getBackend(uploadContext.getBackendName());
        // If nothing is pending at the start, this OK response with a delay of 0 is returned.
        UploadResponse response = new SimpleUploadResponse(UploadResponse.Status.OK, 0L);
        long nextRequestMillis = 0L;
        // Re-checked after every batch, so one call can send several batches.
        while (((Boolean) this.dispatcher.runCriticalSection(new HasPendingEventsTask(this, uploadContext))).booleanValue()) {
            Iterable iterable = (Iterable) this.dispatcher.runCriticalSection(new LoadPendingEventsTask(this, uploadContext));
            if (!iterable.iterator().hasNext()) {
                // An empty load returns at once and skips the final next-request update.
                return response;
            }
            // With no backend the batch gets FATAL_ERROR. It is not transient, so it still falls
            // through to the completion step below.
            if (event == null) {
                Log.isLoggable(LogTags.tag("Uploader"), 3);
                response = new SimpleUploadResponse(UploadResponse.Status.FATAL_ERROR, -1L);
            } else {
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StoredEvent) it.next()).getEvent());
                }
                if (uploadContext.getExtras() != null) {
                    // Client metrics travel as an extra event.
                    UsageMetrics serializer = this.dispatcher.runCriticalSection(this.converter::loadMetrics);
                    EventRecord.Builder builder = new EventRecord.Builder();
                    builder.metadata = new HashMap();
                    // Appended after the stored events. It uses the callback clock for event time,
                    // the loader clock for uptime, and "proto" encoding.
                    arrayList.add(
                            event.decorate(builder.setEventMillis(this.callback.getTime()).
                            setUptimeMillis(this.loader.getTime()).
                            setName("GDT_CLIENT_METRICS").setPayload(new Payload(new PayloadEncoding("proto"), MetricsProto.Encoder.encode(serializer))).build()));
                }
                response = event.send(new UploadRequest.Builder().setEvents(arrayList).setExtras(uploadContext.getExtras()).build());
            }
            if (response.getStatus() == UploadResponse.Status.TRANSIENT_ERROR) {
                // nextRequestMillis here holds only the delays from earlier successful batches in
                // this same call.
                this.dispatcher.runCriticalSection(new TransientErrorTask(this, iterable, uploadContext, nextRequestMillis));
                // Returns at once, so later batches wait for the rescheduled run with the next
                // request number.
                this.listener.schedule(uploadContext, requestNumber + 1, true);
                return response;
            } else {
                // Any non-transient status completes the batch, including failures.
                this.dispatcher.runCriticalSection(new CompleteEventsTask(this, iterable));
                if (response.getStatus() != UploadResponse.Status.OK) {
                    if (response.getStatus() == UploadResponse.Status.INVALID_PAYLOAD) {
                        // Count the rejected events per name.
                        HashMap hashMap = new HashMap();
                        Iterator it2 = iterable.iterator();
                        while (it2.hasNext()) {
                            String name = ((StoredEvent) it2.next()).getEvent().getName();
                            if (!hashMap.containsKey(name)) {
                                hashMap.put(name, 1);
                            } else {
                                // Names a, a, b give {a=2, b=1}.
                                hashMap.put(name, Integer.valueOf(((Integer) hashMap.get(name)).intValue() + 1));
                            }
                        }
                        this.dispatcher.runCriticalSection(new InvalidPayloadTask(this, hashMap));
                    }
                } else {
                    // Keeps the largest delay. For example, 1000 followed by 500 keeps 1000.
                    nextRequestMillis = Math.max(nextRequestMillis, response.getNextRequestMillis());
                    if (uploadContext.getExtras() != null) {
                        // Metrics are reset only after a successful send that included them.
                        this.dispatcher.runCriticalSection(new ResetMetricsTask(this));
                    }
                }
            }
        }
        this.dispatcher.runCriticalSection(new NextRequestTimeTask(this, uploadContext, nextRequestMillis));
        return response;
    }
}
