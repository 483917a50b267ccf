package app;

/** One event of an EventSource. */
public class Event {
}
