/*
 * Marker implementation of EventData that adds no fields or methods.
 */
package o;

public final class EventApplicationData implements EventData {
}
