/*
 * Writes one transport event into SQLite inside the store's database callback. It first checks the
 * database size and, at the limit, only records a dropped-event count. Otherwise it reuses or
 * creates the transport-context row, inserts the event row, splits an oversized payload into
 * numbered chunk rows, adds one row per metadata entry, and returns the new event id.
 */
package o;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.Arrays;
import java.util.Map;

public final class EventInsertOperation implements JsonSerialize.write {
    private JsonSerialize store;
    private TransportEvent event;
    private TransportTarget transportContext;

    public EventInsertOperation(JsonSerialize store, TransportEvent event,
                                TransportTarget transportContext) {
        this.store = store;
        this.event = event;
        this.transportContext = transportContext;
    }

    @Override
    public final Object MediaBrowserCompatCustomActionResultReceiver(Object object) {
        JsonSerialize store2 = this.store;
        TransportEvent event2 = this.event;
        TransportTarget context = this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) object;
        // A full database records the event as dropped instead of storing it.
        if (store2.Xx_().compileStatement("PRAGMA page_count").simpleQueryForLong() * store2.Xx_().compileStatement("PRAGMA page_size").simpleQueryForLong() >= store2.write.maxDatabaseSize()) {
            EventDrops.Reason reason = EventDrops.Reason.CACHE_FULL;
            String transportName = event2.transportName();
            store2.MediaBrowserCompatCustomActionResultReceiver(new JsonSerializeInclusion(transportName, reason, 1L));
            // -1 tells the caller that no event row was created.
            return -1L;
        }
        // An existing context row is reused, so each context is stored once; a new one starts with
        // next_request_ms 0.
        Number existingContextId = JsonSerialize.Xu_(database, context);
        long contextId;
        if (existingContextId != null) {
            contextId = existingContextId.longValue();
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("backend_name", context.backendName());
            contentValues.put("priority", Integer.valueOf(ContextAttributes.read(context.priority())));
            contentValues.put("next_request_ms", 0);
            // Extras are Base64-encoded with the default flags so binary data fits a text column;
            // when absent the column is left unset.
            if (context.extras() != null) {
                contentValues.put("extras", Base64.encodeToString(context.extras(), 0));
            }
            contextId = database.insert("transport_contexts", null, contentValues);
        }
        int maxInlineSize = store2.write.maxInlinePayloadSize();
        byte[] payload = event2.payload().bytes;
        // A payload exactly as long as the inline limit is still stored inline.
        boolean inline = payload.length <= maxInlineSize;
        ContentValues contentValues2 = new ContentValues();
        contentValues2.put("context_id", Long.valueOf(contextId));
        contentValues2.put("transport_name", event2.transportName());
        contentValues2.put("timestamp_ms", Long.valueOf(event2.eventMillis()));
        contentValues2.put("uptime_ms", Long.valueOf(event2.uptimeMillis()));
        contentValues2.put("payload_encoding", event2.payload().encoding.name);
        contentValues2.put("code", event2.code());
        contentValues2.put("num_attempts", 0);
        contentValues2.put("inline", Boolean.valueOf(inline));
        // Non-inline events keep an empty payload in the events row; their bytes live only in
        // event_payloads.
        contentValues2.put("payload", inline ? payload : new byte[0]);
        long eventId = database.insert("events", null, contentValues2);
        // Payloads too large to inline are stored in numbered chunks.
        if (!inline) {
            // Chunk count is rounded up: a 2500-byte payload with a 1000-byte limit gives 3 chunks
            // covering bytes 0-999, 1000-1999 and 2000-2499, numbered 1 to 3 so they can be read
            // back in order.
            int ceil = (int) Math.ceil(((double) payload.length) / ((double) maxInlineSize));
            for (int i = 1; i <= ceil; i++) {
                byte[] chunk = Arrays.copyOfRange(payload, (i - 1) * maxInlineSize, Math.min(i * maxInlineSize, payload.length));
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("event_id", Long.valueOf(eventId));
                contentValues3.put("sequence_num", Integer.valueOf(i));
                contentValues3.put("bytes", chunk);
                database.insert("event_payloads", null, contentValues3);
            }
        }
        // Each metadata entry becomes its own row keyed by the new event id.
        for (Map.Entry<String, String> entry : event2.metadata().entrySet()) {
            ContentValues contentValues4 = new ContentValues();
            contentValues4.put("event_id", Long.valueOf(eventId));
            contentValues4.put("name", entry.getKey());
            contentValues4.put("value", entry.getValue());
            database.insert("event_metadata", null, contentValues4);
        }
        return eventId;
    }
}
