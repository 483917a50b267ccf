package o;

/** An event that an EventDispatcher hands to its listeners. */
public final class Event {
}
