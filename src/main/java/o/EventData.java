package o;

/** The data of an event (o.EventApplicationData is the one without a payload). */
public interface EventData {
}
