/*
 * Contract for scheduling a pending event with a context and a callback.
 */
package o;

public interface TypedValueWriter {
    void schedule(DeliveryContext context, PendingEvent event, ScheduleCallback callback);
}
